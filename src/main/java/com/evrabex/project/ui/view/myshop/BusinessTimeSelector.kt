/*
 * Turns a chosen BusinessTime into the business licence end date held by UpdateInfoViewModel. A
 * value of 0 stores a fixed label and a fixed expiry string. Any other value adds that many to the
 * first dash-separated part of busBgTime. The result goes to the view model and to both shop
 * objects.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.BusinessTime

class BusinessTimeSelector(val viewModel: UpdateInfoViewModel) : (BusinessTime) -> Unit {
    override fun invoke(it: BusinessTime) {
        if (it.value == 0) {
            viewModel.busEndTime = "永久"
            viewModel.updateShop?.busCertExpire = "29991221"
            viewModel.shop?.busCertExpire = "29991221"
        } else {
            // busBgTime needs at least three dash-separated parts and a numeric first part, or
            // split or toInt throws. For example, "a-b-c" with value 5 gives "(a+5)bc" here and
            // "(a+5)-b-c" for display.
            val busCertExpire =
                "${viewModel.busBgTime.split("-")[0].toInt() + it.value}" + "${viewModel.busBgTime.split("-")[1]}" + viewModel.busBgTime.split(
                    "-"
                )[2]

            viewModel.busEndTime =
                "${viewModel.busBgTime.split("-")[0].toInt() + it.value}-" + "${viewModel.busBgTime.split("-")[1]}-" + viewModel.busBgTime.split(
                    "-"
                )[2]

            viewModel.updateShop?.busCertExpire = busCertExpire
            viewModel.shop?.busCertExpire = busCertExpire
        }
    }
}
