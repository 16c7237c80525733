/*
 * Empty view model that AboutUsPage obtains by default through viewModel().
 */
package com.evrabex.project.ui.view.client.set

import androidx.lifecycle.ViewModel

class AboutUsViewMode: ViewModel()
{

}
