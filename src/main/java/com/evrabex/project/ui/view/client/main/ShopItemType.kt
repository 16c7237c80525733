package com.evrabex.project.ui.view.client.main

import com.evrabex.project.config.Shop

/**
 * An index outside items throws rather than returning null.
 */
private class ShopItemType(
    private val items: List<Shop>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items share no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
