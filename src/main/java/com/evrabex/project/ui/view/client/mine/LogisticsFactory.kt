/*
 * Gives LogisticsViewModel its expressNumber through the constructor; modelClass is ignored, so
 * the unchecked cast holds only for that class.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LogisticsFactory(private val expressNumber: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LogisticsViewModel(expressNumber) as T
    }
}
