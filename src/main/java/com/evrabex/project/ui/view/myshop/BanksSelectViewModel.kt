/*
 * Supplies a paged, searchable bank list and hands the picked bank back to the previous screen. A
 * Pager builds a BanksSelectDataSource from the constructor filters and the current searchKey, and
 * that source's callback clears refresh. menuClick writes the choice into the previous back-stack
 * entry's args and pops back.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.util.args
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.BankSelect
import kotlinx.coroutines.flow.Flow
import kotlin.concurrent.thread

class BanksSelectViewModel(
    var cityCode: String,
    var bankType: String,
    var selectType: String
) : ViewModel() {
    /**
     * lateinit, so reading it before something assigns it throws; this class never assigns it.
     */
    lateinit var lazyPagingItems: LazyPagingItems<BankSelect>
    /**
     * Compose state that the pager factory reads only when it builds a new data source, so
     * changing it alone does not reload the list.
     */
    var searchKey by mutableStateOf("")
    var refresh by mutableStateOf(false)
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes while the
     * ViewModel lives reuses them instead of reloading.
     */
    val data: Flow<PagingData<BankSelect>> = Pager(
        PagingConfig(pageSize = 10),
    ) {
        BanksSelectDataSource(
            cityCode,
            if (bankType != "null") bankType else "",
            searchKey
        ) {
            // Switches to the main thread through the activity behind the nav controller's context
            // before writing the Compose state.
            thread {
                val act = MyApp.instance.nav.context as MainActivity
                act.runOnUiThread {
                    refresh = false
                }
            }
        }
    }.flow.cachedIn(viewModelScope)

    /**
     * Does nothing unless both values are non-null; selectType "1" fills the ys_bank_* keys, "2"
     * the ys_standby_bank_* keys, and any other value writes no key but still pops back.
     */
    fun menuClick(bankCode: String?, bankName: String?) {
        if (bankCode != null && bankName != null) {
            val nav = MyApp.instance.nav
            val entry = nav.previousBackStackEntry
            if (entry != null) {
                entry.args?.let {
                    if (selectType == "1") {
                        it.putString("ys_bank_code", bankCode)
                        it.putString("ys_bank_name", bankName)
                    }
                    if (selectType == "2") {
                        it.putString("ys_standby_bank_code", bankCode)
                        it.putString("ys_standby_bank_name", bankName)
                    }
                }
            }
            MyApp.instance.nav.popBackStack()
        }
    }
}
