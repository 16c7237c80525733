/*
 * Derives the ID card end date from a chosen period, for display and for shop.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.config.IdCardTime

/**
 * 身份证有效期回调
 * @property viewModel ViewModel
 */
class IdCardExpiry(val viewModel: ShopBaseInfoViewModel): (IdCardTime) -> Unit{

    override fun invoke(it: IdCardTime) {
        // Zero means permanent; nothing is computed from idCardBgTime.
        if (it.value == 0){
            viewModel.idCardEndTime = "永久"
            viewModel.shop?.certExpire = "29991231"
        }else{
            val certExpire = ((viewModel.idCardBgTime.split("-")[0]).toInt() + it.value).toString()+viewModel.idCardBgTime.split("-")[1] + viewModel.idCardBgTime.split("-")[2]
            // Same sum with dashes kept, e.g. "2018-03-09" plus 10 gives "2028-03-09"; a
            // non-numeric year throws.
            viewModel.idCardEndTime = ((viewModel.idCardBgTime.split("-")[0]).toInt() + it.value).toString() + "-" + viewModel.idCardBgTime.split("-")[1] + "-" + viewModel.idCardBgTime.split("-")[2]
            viewModel.shop?.certExpire = certExpire
        }
    }
}
