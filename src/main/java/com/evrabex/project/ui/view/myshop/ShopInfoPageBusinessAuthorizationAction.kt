/*
 * Invoking this shows a fixed prompt dialog about business authorization.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.library.dialog.DialogTitle

object ShopInfoPageBusinessAuthorizationAction: () -> Unit {
    override fun invoke() {
        DialogTitle.show("替他人代办时需要上传")
    }
}
