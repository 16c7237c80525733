/*
 * Provides one shared interaction source whose flow is empty and which drops every emitted
 * interaction, so nothing can draw press ripples from it.
 */
package com.evrabex.library.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * 去除涟漪效果
 */
object WaterRipplesUtil {

    val mutableInteractionSource = object : MutableInteractionSource {
        override val interactions: Flow<Interaction> = emptyFlow<Interaction>()
        override suspend fun emit(interaction: Interaction) {
        }

        override fun tryEmit(interaction: Interaction): Boolean {
            // Reports success even though the interaction is discarded.
            return true
        }
    }

}
