/*
 * Opens the account association page for routes 8 to 13, ignoring all others.
 */
package com.evrabex.project.ui.view.client.main

import com.evrabex.project.base.MyApp

object AccountAssociationNavigator : (Int) -> Unit {
    override fun invoke(route: Int) {
        if (route in 8..13) {
            MyApp.instance.nav.navigate("accountAssociationPage")
        }
    }
}
