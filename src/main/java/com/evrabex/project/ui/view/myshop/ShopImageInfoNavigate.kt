/*
 * Singleton callback that opens the same update route as ShopBaseInfoNavigate.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.base.MyApp

object ShopImageInfoNavigate: () -> Unit {
    override fun invoke() {
        navigateToUpdate()
    }

    //导航到店铺资料修改界面
    private fun navigateToUpdate(){
        MyApp.instance.nav.navigate("shopInfoUpdatePage")
    }
}
