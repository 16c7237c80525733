/*
 * Singleton callback routing to the shop info update page through MyApp's navigator.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.project.base.MyApp

object ShopBaseInfoNavigate: () -> Unit {

    override fun invoke() {
        navigateToUpdate()
    }

    //导航到店铺资料修改界面
    private fun navigateToUpdate(){
        MyApp.instance.nav.navigate("shopInfoUpdatePage")
    }
}
