/*
 * Handles a chosen IdCardTime: value 0 marks the ID card end as permanent with a fixed expiry
 * string; any other value moves idCardBgTime's year forward by value.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.IdCardTime

/**
 * 身份证结束时间选择回调
 */
class IdCardEndTimeSelected(private val viewModel: UpdateShopTypeViewModel) :
    (IdCardTime) -> Unit {
    override fun invoke(it: IdCardTime) {
        if (it.value == 0) {
            viewModel.idCardEndTime = "永久"
            viewModel.shop?.certExpire = "29991231"
        } else {
            // idCardBgTime needs three dash-separated parts with a numeric first part; 2019-03-08
            // with value 10 stores 20290308 and shows 2029-03-08.
            val value =
                "${(viewModel.idCardBgTime.split("-")[0].toInt() + it.value).toString() + viewModel.idCardBgTime.split(
                    "-"
                )[1] + viewModel.idCardBgTime.split("-")[2]}"
            viewModel.idCardEndTime =
                "${viewModel.idCardBgTime.split("-")[0].toInt() + it.value}-${viewModel.idCardBgTime.split("-")[1]}-${
                    viewModel.idCardBgTime.split("-")[2]
                }"
            viewModel.shop?.certExpire = value
        }
    }
}
