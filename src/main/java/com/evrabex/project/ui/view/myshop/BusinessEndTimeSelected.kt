/*
 * Handles a chosen BusinessTime: value 0 sets a permanent end and a fixed expiry string; any other
 * value makes the end busBgTime with value added to its year.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.BusinessTime

/**
 * 营业执照结束时间选择回调
 */
class BusinessEndTimeSelected(private val viewModel: UpdateShopTypeViewModel) :
    (BusinessTime) -> Unit {
    override fun invoke(it: BusinessTime) {
        if (it.value == 0) {
            viewModel.busEndTime = "永久"
            viewModel.shop?.busCertExpire = "29991221"
        } else {
            // For example, busBgTime 2020-05-01 with value 5 stores 20250501 on the shop and shows
            // 2025-05-01.
            val value =
                "${(viewModel.busBgTime.split("-")[0].toInt() + it.value).toString() + viewModel.busBgTime.split("-")[1] + viewModel.busBgTime.split("-")[2]}"
            viewModel.busEndTime =
                "${viewModel.busBgTime.split("-")[0].toInt() + it.value}-${viewModel.busBgTime.split("-")[1]}-${
                    viewModel.busBgTime.split("-")[2]
                }"
            viewModel.shop?.busCertExpire = value
        }
    }
}
