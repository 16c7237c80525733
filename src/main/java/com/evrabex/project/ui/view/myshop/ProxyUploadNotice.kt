/*
 * Stateless callback whose only effect is showing a dialog with a fixed hint.
 */
package com.evrabex.project.ui.view.myshop

import com.evrabex.library.dialog.DialogTitle

object ProxyUploadNotice: () -> Unit {
    override fun invoke() {
        DialogTitle.show("替他人代办时需要上传")
    }
}
