/*
 * Turns a chosen IdCardTime into the ID card end date by the same rule as the business licence.
 * The only difference is that it writes just viewModel.shop, never updateShop. A value of 0 stores
 * a fixed label and expiry string; any other value adds to the first part of idCardBgTime.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.IdCardTime

class IdCardTimeSelector(val viewModel: UpdateInfoViewModel) : (IdCardTime) -> Unit {
    override fun invoke(it: IdCardTime) {
        if (it.value == 0) {
            viewModel.idCardEndTime = "永久"
            viewModel.shop?.certExpire = "29991231"
        } else {

            // idCardBgTime needs three dash-separated parts with a numeric first part, or this
            // throws. The stored form drops the dashes and the display form keeps them.
            val certExpire =
                "${viewModel.idCardBgTime.split("-")[0].toInt() + it.value}" +
                        "${viewModel.idCardBgTime.split("-")[1]}" +
                        viewModel.idCardBgTime.split("-")[2]

            viewModel.idCardEndTime =
                "${viewModel.idCardBgTime.split("-")[0].toInt() + it.value}-" +
                        "${viewModel.idCardBgTime.split("-")[1]}-" +
                        viewModel.idCardBgTime.split("-")[2]

            viewModel.shop?.certExpire = certExpire
        }
    }
}
