/*
 * Draws one entry of a lazy list of Vip items as a round avatar with the username centred beneath
 * it. The list calls Invoke with an index into the shared items list, and that entry is cast to
 * Vip.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.config.Vip
import com.evrabex.project.ui.view.LoadImage

class NewAddVipItem(
    private val items: List<Any>,
) : LazyItemContent {
    @Composable
    override fun Invoke(scope: LazyItemScope, index: Int) {
        // If the entry at this index is not a Vip, the cast throws ClassCastException.
        val vipItem = items[index] as Vip
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar is clipped to a 43.5dp circle. The border's 22dp corner radius is just
            // over half that size, so it traces the same circle. The radius is also passed to
            // LoadImage in pixels.
            LoadImage(
                path = vipItem.picImg,
                Modifier
                    .clip(CircleShape)
                    .size(43.5.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(22.dp)
                    ),
                radius = DensityUtil.toPx(22.dp)
            )
            Spacer(Modifier.height(8.dp))
            // A null username shows as an empty string.
            Text(
                vipItem.username ?: "",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp
            )
        }
    }
}
