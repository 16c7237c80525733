/*
 * Builds the client's main screen: a content area that shows one of four tab pages chosen by the
 * view model's index, above a bottom tab bar whose taps change that index. Each composition passes
 * the current back stack entry's args to the model, and a one-time effect starts the version and
 * privacy agreement checks. Tab 3 switches between MinePage and ShopMagMainPage through the
 * model's isMinePage flag, and the bar's icon and label for that tab follow the same flag. Both
 * privacy agreement dialogs are composed after the layout.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.dialog.DialogUserPrivacyAgreement
import com.evrabex.project.dialog.DialogUserPrivacyAgreementSure
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.args
import com.evrabex.project.ui.view.myshop.ShopMagMainPage

@Composable
fun NavControllerPage(
    model: NavControllerViewModel = viewModel(),
) {
    val nav = MyApp.instance.nav
    val backStackEntry = nav.currentBackStackEntry
    // Runs on every recomposition, not just the first, and passes null when there is no current
    // back stack entry.
    model.currentBack(backStackEntry?.args)
    // Keyed on Unit, so the version request and the privacy dialog call run once per entry into
    // composition, in that order.
    LaunchedEffect(Unit) {
        model.getVersionInfo()
        model.showDialogUserPrivacyAgreement()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight gives the content all height left after the 59dp tab bar below.
        Box(modifier = Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.TopStart) {
            val tempView = LocalView.current
            val windowInsetsController = ViewCompat.getWindowInsetsController(tempView)
            // The nearby page inverts the status bar icon contrast
            if (windowInsetsController != null) {
                // In a light system theme this sets true on tab 1 and false on every other tab; in
                // a dark theme it is the reverse.
                windowInsetsController.isAppearanceLightStatusBars =
                    if (model.index == 1) !isSystemInDarkTheme() else isSystemInDarkTheme()
            }
            // An index outside 0 to 3 leaves the content box empty.
            when (model.index) {
                0 -> HomePage()
                1 -> NearbyPage()
                2 -> FeedBackPage()
                3 -> {
                    if (model.isMinePage) {
                        // Each page gets a callback that flips isMinePage, so the two pages swap
                        // while the selected tab stays 3.
                        MinePage {
                            model.setShowMinePage(false)
                        }
                    } else {
                        ShopMagMainPage {
                            model.setShowMinePage(true)
                        }
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth().height(59.dp)
                .shadow(elevation = Config.ELEVATION, spotColor = MaterialTheme.colorScheme.scrim)
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each tab takes an equal share of the width, and its position in model.list is the
            // index compared above, so the list order must match the when branches.
            model.list.forEachIndexed { index, tab ->
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f)
                        .avoidRepeatClickable {
                            model.selectPage(index)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val color =
                        if (model.index == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSecondary
                    // While tab 3 shows shop management, that tab's own icon and title are
                    // replaced by the shop ones, whichever tab is selected.
                    val mineIconId =
                        if (index == 3 && !model.isMinePage) R.mipmap.dianpu_guanli else tab.iconId
                    val mineItemName =
                        if (index == 3 && !model.isMinePage) "店铺管理" else tab.title
                    Icon(
                        painter = painterResource(mineIconId),
                        contentDescription = null,
                        tint = color,
                    )
                    Text(mineItemName, color = color, modifier = Modifier.padding(top = 5.dp), fontSize = 11.sp)
                }
            }
        }
    }

    // These are composed after the Column, as siblings of the whole layout, on every composition
    // of this page.
    DialogUserPrivacyAgreement.DialogPage()
    DialogUserPrivacyAgreementSure.DialogPage()
}
