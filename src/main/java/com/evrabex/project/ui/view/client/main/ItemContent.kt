package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Body of one LazyColumn/LazyRow item, drawn for the item at index.
 */
interface LazyItemContent {
    @Composable
    fun Invoke(scope: LazyItemScope, index: Int)
}

/**
 * Body of one lazy grid item, drawn for the item at index.
 */
interface GridItemContent {
    @Composable
    fun Invoke(scope: LazyGridItemScope, index: Int)
}
