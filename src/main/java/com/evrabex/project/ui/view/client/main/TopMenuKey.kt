package com.evrabex.project.ui.view.client.main

class TopMenuKey(
    private val items: List<Any>
) : (Int) -> Any? {
    // Reads the item at the index but assigns no content type.
    override fun invoke(index: Int): Any? {
        // Throws for an index outside items.
        items[index]
        return null
    }
}
