/*
 * Shop states, each pairing a display title with an integer code running 0 through 5 in
 * declaration order.
 */
package com.evrabex.project.config

enum class ShopStatus(val title:String, val value:Int) {

    /**
     * 正常
     */
    NORMAL("立即开户",0),
    /**
     * 审核中
     */
    ING("审核中",1),
    /**
     * 审核通过,待签约
     */
    WAIT_SIGN("待签约",2),
    /**
     * 审核完成
     */
    OK("完成",3),
    /**
     *
     *  审核未通过
     */
    REJECT("审核拒绝",4),
    /**
     * 签约失败
     */
    SIGN_FAIL("签约失败",5);
}
