/*
 * Order states, each pairing a display title with an integer code.
 */
package com.evrabex.project.config

/**
 * 订单状态
 */
enum class OrderStatus(val title:String,val value:Int) {
    /**
     * Only value below zero; the others run 0 through 8.
     */
    NORMAL("默认",-1),
    DAIZHIFU("待付款",0),
    DAIZHIFU_GUANBI("待支付关闭",1),
    DAIFAHUO("待发货",2),
    DAISHOUHUO("待收货",3),
    YISHOUHUO("已收货",4),
    DAIPINGJIA("待评价",5),
    SHENGQING_TUIKUAN("申请退款",6),
    TUIKUAN_WANCHNEG("退款完成",7),
    YIWANCHENG("已完成",8)
}
