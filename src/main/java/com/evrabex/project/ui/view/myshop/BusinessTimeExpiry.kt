/*
 * Derives the licence end date from a chosen period, for display and for shop.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.BusinessTime

/**
 * 营业执照有效期回调
 * @property viewModel ViewModel
 */
class BusinessTimeExpiry(val viewModel: ShopBaseInfoViewModel) : (BusinessTime) -> Unit{
    override fun invoke(it: BusinessTime) {
        // Zero means permanent; shop gets a fixed far-future date.
        if (it.value == 0){
            viewModel.busEndTime = "永久"
            viewModel.shop?.busCertExpire = "29991221"
        }else{
            // Adds value years, e.g. "2020-05-01" plus 5 gives "20250501"; busBgTime needs three
            // dash parts.
            val busCertExpire = ((viewModel.busBgTime.split("-")[0]).toInt() + it.value).toString()+viewModel.busBgTime.split("-")[1] + viewModel.busBgTime.split("-")[2]
            viewModel.busEndTime = ((viewModel.busBgTime.split("-")[0]).toInt() + it.value).toString() + "-" + viewModel.busBgTime.split("-")[1] + "-" + viewModel.busBgTime.split("-")[2]
            viewModel.shop?.busCertExpire = busCertExpire
        }
    }

}
