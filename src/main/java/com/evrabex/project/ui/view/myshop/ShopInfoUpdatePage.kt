/*
 * Shows a shop information-change screen: a header, then a scrollable list of tappable rows. On
 * entry it asks the view model to initialise its state, then reads shopType and three titles from
 * it. Rows are built only when shopType equals ShopApplyTypes.SMALL.value; otherwise only the
 * header shows. Tapping a row passes its index to goToRoutePage.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.ShopApplyTypes
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.riyegou.R

/**
 *description : 店铺信息更新
 */
@Composable
fun ShopInfoUpdatePage(model:ShopInfoUpdateViewModel = viewModel()) {
    // Once each time the page enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // initState runs in a coroutine after the first composition, so the first frame uses the
        // model's earlier values; later changes appear only if they are observable Compose state.
        model.initState()
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView(title = "信息变更")
        // The header sits outside this column, so only the entries scroll.
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each title carries the fixed index sent on tap: base 0, settlement 1, update 2.
            // Tapping settlementTitle calls goToRoutePage(1). Each entry first draws an empty 20
            // dp row as a gap.
            if(model.shopType == ShopApplyTypes.SMALL.value) listOf(
                model.baseTitle to 0, model.settlementTitle to 1, model.updateTitle to 2
            ).forEach { (title, type) ->
                Row(
                    Modifier.fillMaxWidth()
                        .height(20.dp)
                        .padding(horizontal = 10.dp,vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    Alignment.Top
                ) {
                }
                // Background and click handling come before padding, so the colour and the tap
                // target cover the full 50 dp row, padding included.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .avoidRepeatClickable { model.goToRoutePage(type) }
                        .padding(horizontal = 10.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Together with the row's 10 dp padding, this puts the text 20 dp from the
                    // left edge.
                    Spacer(modifier = Modifier.width(10.dp))
                    // weight(1F) fills the remaining width, which pushes the arrow to the right
                    // end.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1F),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    )
                    // Color.Unspecified draws the icon in its own colours, without a tint.
                    Icon(
                        painter = painterResource(id = R.mipmap.xiayibu),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
