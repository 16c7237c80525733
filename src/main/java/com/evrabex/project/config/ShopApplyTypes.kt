package com.evrabex.project.config

/**
 * 申请商户的身份
 */
enum class ShopApplyTypes(val title:String, val value:Int) {
    /**
     * 小微
     */
    SMALL("个人用户",2),
    /**
     * 个体工商户
     */
    THAT_PERSON("个体工商户",3),
    /**
     * 企业
     */
    ENTERPRISE("企业",4)
}
