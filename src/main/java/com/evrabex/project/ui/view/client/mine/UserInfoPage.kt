/*
 * Renders the user-info screen from UserInfoViewModel: a header, an avatar row, then one row per
 * entry in model.list. Loading starts once through onInitData. The page only reads model fields
 * and sends taps back as headClick or itemClick(index), so every state change happens in the view
 * model. Rows behave by position: index 0 ignores taps, index 1 takes taps without an arrow, and
 * index 2 onward also show a trailing arrow.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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

import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage

@Composable
fun UserInfoPage(
    model: UserInfoViewModel = viewModel()
) {
    // Keyed on Unit, so onInitData runs once when the page enters composition, not on every
    // recomposition; it runs again only if the page leaves composition and comes back.
    LaunchedEffect(Unit) {
        model.onInitData()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeadView("个人信息")
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The avatar row is one fixed item placed ahead of the list, so the index given to
            // itemClick counts from the first model.list entry, not from this row.
            item {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 10.dp)
                ) {
                    Text(
                        text = "头像",
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp
                    )
                    // The weighted spacer takes all leftover width, which pushes the image to the
                    // right edge of the row.
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    // The radius is 30 dp converted to pixels, half of the 60 dp image side.
                    LoadImage(
                        path = model.headPicPath,
                        radius = DensityUtil.toPx(30.dp),
                        modifier = Modifier
                            .size(60.dp)
                            .avoidRepeatClickable { model.headClick() }
                    )
                }
                // Adds 10 dp below the avatar row on top of the list's 1 dp row spacing.
                Spacer(Modifier.padding(top = 10.dp))
            }
            // Taps are enabled only for index > 0, so the first entry never calls itemClick. The
            // clickable comes before the padding, so the whole row, padding included, is the tap
            // area.
            itemsIndexed(items = model.list) { index, state ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                        .height(50.dp)
                        .background(MaterialTheme.colorScheme.surface)
                        .avoidRepeatClickable(enabled = index > 0) { model.itemClick(index) }
                        .padding(horizontal = 10.dp)
                ) {
                    Text(state.title, color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    Text(
                        text = state.content.value,
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 12.sp
                    )
                    // The arrow appears only from index 2 on. Index 1 still responds to taps but
                    // shows no arrow.
                    if (index > 1) {
                        Spacer(Modifier.width(10.dp))
                        Icon(
                            painter = painterResource(R.mipmap.xiayibu),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}
