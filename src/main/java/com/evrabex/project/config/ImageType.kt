package com.evrabex.project.config

/**
 * value is the code for each image kind. Codes are not sequential and vary in length (A0041 next
 * to A004), so always match the whole string.
 */
enum class ImageType(val title :String,val value :String){
    BUS_SHOP("营业执照图片", "A001"),// 营业执照图片
    ID_CARD_FRONT("身份证人像面", "A002"),// 身份证人像面
    ID_CARD_BACK("身份证国徽面", "A003"),// 身份证国徽面
    BANK_CARD_FRONT("银行卡正面", "A004"),// 银行卡正面
    BANK_CARD_BACK("银行卡反面", "A005"),// 银行卡反面
    SHOP_GATEWAY("商户门头照", "A006"),// 商户门头照
    SHOP_PLACE("经营场所照", "A007"),// 经营场所照
    SHOP_CASHIER("商户收银台照", "A008"),// 商户收银台照
    AUTH_CARD_FRONT("被授权人身份证人像面", "A013"),// 被授权人身份证人像面
    AUTH_CARD_BACK("被授权人身份证国徽面", "A014"),// 被授权人身份证国徽面
    AUTH_BOOK("结算授权书", "B005"),// 结算授权书
    AUTH_USER_BOOK("法人手持结算授权书", "B004"),// 法人手持结算授权书
    STANDBY_BANK("备用结算账户正面", "A0041"),// 备用结算账户正面
    CREATE_ACCOUNT("开户许可证", "A011"),// 开户许可证

}
