/*
 * Builds the shop-management home screen in Compose from a ShopMagMainViewModel. It stacks a
 * header drawn over a background image, a row of order shortcuts and a three-column grid of tools.
 * Sizes (topBgHeight, topHeight) and list contents (listOrder, listGrid) are read from the model,
 * and each tap goes either to a model method or to the showMinePage callback, so the composables
 * keep no state of their own. TopInfoView and GridView receive the same model instance as
 * ShopMagMainPage. The avatar, user name and balance are read from MyApp.instance.publicData
 * rather than from the model.
 */
package com.evrabex.project.ui.view.myshop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.getAmount

/**
 * The model defaults to viewModel(), so it is scoped to the nearest ViewModelStoreOwner unless a
 * caller passes one in; showMinePage is only invoked from the switch icon in the header.
 */
@Composable
fun ShopMagMainPage(
    model: ShopMagMainViewModel = viewModel(),
    showMinePage: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The inner column ends with a 30.dp spacer, so the extra 30.dp here puts the bottom of
        // the info card exactly on the bottom edge of the background image. For example, with
        // topBgHeight 200.dp this box is 230.dp tall, the card ends at 200.dp, and the strip from
        // 200 to 230.dp is left as a gap above the order row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(model.topBgHeight + 30.dp)
        ) {
            // Declared first so that every later child of the Box is drawn on top of it.
            Image(
                painter = painterResource(id = R.mipmap.dianpu_zhuye_top_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(model.topBgHeight),
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // BottomStart alignment lets the switch icon below overlay the lower-left corner
                // of the header rather than taking its own row.
                Box(
                    contentAlignment = Alignment.BottomStart
                ) {
                    // The trailing lambda passes the edit icon, followed by a 20.dp spacer, as
                    // HeadView's content.
                    HeadView(
                        "店铺管理",
                        titleColor = MaterialTheme.colorScheme.onSecondaryContainer,
                        bgColor = Color.Transparent
                    ) {
                        Icon(
                            painter = painterResource(id = R.mipmap.bianji),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                                .avoidRepeatClickable {
                                    model.editShopInfo()
                                },
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                    // The start and bottom padding inset the switch icon from the corner it is
                    // aligned to.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                bottom = 15.dp
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = R.mipmap.qiehuan),
                            contentDescription = null,
                            modifier = Modifier
                                .size(14.dp)
                                .avoidRepeatClickable {
                                    showMinePage()
                                },
                            tint = Color.Unspecified
                        )
                    }
                }
                // The weighted spacer takes whatever height is left in the box after the header,
                // the card and the 30.dp bottom spacer, which pushes the card down to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The 10.dp horizontal padding insets the card from the screen edges, and its
                // image and content share the same topHeight.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(model.topHeight)
                        .padding(start = 10.dp, end = 10.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.dianpu_zhuye_top),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(model.topHeight),
                    )
                    // Drawn after the card image, so the avatar, name and shortcuts sit on top of
                    // it.
                    TopInfoView(model)
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
        // 店铺订单: each entry opens the shop's order list on its status
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            // Only the index into listOrder reaches the model, so orderItemClick decides the
            // action from the position alone.
            model.listOrder.forEachIndexed { position, item ->
                Column(
                    modifier = Modifier.avoidRepeatClickable { model.orderItemClick(position) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(painter = painterResource(id = item.iconId), contentDescription = null, tint = Color.Unspecified)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = item.title, color = MaterialTheme.colorScheme.secondary, fontSize = 12.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        // The grid is the last child of the column, so it is measured within the height left below
        // the header and the order row.
        GridView(model)
    }
}

/**
 * Lays out two rows inside the info card: the avatar and user name, then three tappable shortcuts
 * for collected goods, followed shops and the balance.
 */
@Composable
fun TopInfoView(model: ShopMagMainViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp, vertical = 18.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // picImg is null when userInfo is null. The radius is half of the 42.dp size,
            // converted to pixels, which matches a round avatar.
            LoadImage(
                MyApp.instance.publicData.userInfo?.picImg,
                Modifier.size(42.dp),
                radius = DensityUtil.toPx(21.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Falls back to an empty name when no user info is loaded.
            Text(
                text = MyApp.instance.publicData.userInfo?.userName ?: "",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // fillMaxSize stretches the shortcut row over the rest of the card, and the 30.dp bottom
        // padding keeps the shortcuts away from the card's lower edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 30.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.avoidRepeatClickable {
                    model.collectGoods()
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.shoucang),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = "收藏商品",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 12.sp
                )
            }
            Column(
                modifier = Modifier.avoidRepeatClickable {
                    model.collectShop()
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.guanzhu),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "关注店铺",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 12.sp
                )
            }
            Column(
                modifier = Modifier.avoidRepeatClickable {
                    model.myBalance()
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top alignment makes the 10.sp currency sign line up with the top of the 20.sp
                // amount, like a superscript placed after the number.
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = MyApp.instance.publicData.balance.total_amount.getAmount(),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "¥",
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 10.sp
                    )
                }
                Text(
                    text = "我的余额",
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * The grid uses three fixed columns of equal width, so seven items would fill rows of 3, 3 and 1.
 * spacedBy adds 30.dp between rows only, and the 13.dp content padding surrounds the whole grid.
 */
@Composable
fun GridView(model: ShopMagMainViewModel) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(13.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        // As with the order row, gridItemClick receives only the index into listGrid.
        itemsIndexed(model.listGrid) { position, item ->
            Column(
                modifier = Modifier.avoidRepeatClickable {
                    model.gridItemClick(position)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = item.iconId),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = item.title,
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp
                )
            }
        }
    }
}
