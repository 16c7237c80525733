/*
 * Declares RechargeViewModel, a ViewModel subclass with no state or methods.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.lifecycle.ViewModel

class RechargeViewModel: ViewModel() {

}
