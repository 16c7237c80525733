package com.evrabex.project.config

/**
 * 商品下架状态
 */
enum class ShopGoodsStatus(val title:String, val value:Int) {
    // 0下架 仓库中 1:上架 出售中
    LOCAL("仓库中",0),
    /**
     * Only codes 0 and 1 have entries; other codes match nothing here.
     */
    ON_LINE("出售中",1)
}
