package com.evrabex.project.config

/**
 * 订单结算类型
 */
enum class SettlementType( val title:String, val value:Int) {
    /**
     * 对私
     */
    PRIVATE("对私",11),
    /**
     * 对公
     */
    PUBLIC("对公",21),
    /**
     * 对公存折
     */
    PUBLIC_PASSBOOK("对公存折",23),
    /**
     * 单位结算卡
     */
    UNIT_SETTLEMENT("单位结算卡",24)
}
