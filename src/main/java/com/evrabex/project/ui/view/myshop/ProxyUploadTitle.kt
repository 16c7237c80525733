/*
 * Shows one fixed title through DialogTitle each time it is invoked.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.library.dialog.DialogTitle

object ProxyUploadTitle : () -> Unit {
    override fun invoke() {
        DialogTitle.show("替他人代办时需要上传")
    }
}
