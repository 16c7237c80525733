/*
 * Builds the client home screen as one vertically scrolling page with pull-to-refresh. The page
 * holds a banner pager with an announcement strip and a menu row, a strip of newly registered
 * users, a row of shop cards and a two-column product grid. HomePage remembers the scroll, list,
 * pager and coroutine states and stores them on the shared HomeViewModel. Every section composable
 * reads its lists and states from that same model and reports taps back through model methods.
 * Sections whose list is empty draw nothing. A fixed search bar and an optional bottom prompt are
 * drawn over the scrolling content because they come later in the same Box.
 */
package com.evrabex.project.ui.view.client.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Config
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.LoadImage
import com.evrabex.project.util.km

/**
 * The default argument takes the HomeViewModel scoped to the current ViewModelStoreOwner, so the
 * same model instance survives recomposition and is the one passed to every section below.
 */
@Composable
fun HomePage(model: HomeViewModel = viewModel()) {
    // remember returns the same state objects across recompositions, so each pass stores the same
    // instances again. These assignments must run before the children, which read
    // model.scrollState, model.lazyListState and model.pagerState in this same composition.
    model.scrollState = rememberScrollState()
    model.lazyListState = rememberLazyListState()
    model.pagerState = rememberPagerState()
    model.coroutineScope = rememberCoroutineScope()

    // This call sits directly in the composable body rather than inside an effect, so it runs on
    // the first composition and again on every recomposition of HomePage.
    model.initData()

    // The effect is keyed on Unit, so the first banner load, with false, runs once when HomePage
    // enters composition and is not repeated on recomposition. The pull-refresh path below calls
    // the same method with true.
    LaunchedEffect(Unit) {
        model.getBanner(false)
    }

    // The effect block itself runs once when HomePage enters composition and must evaluate to a
    // DisposableEffectResult. The value returned by HomePageDispose(model) therefore supplies the
    // onDispose cleanup for this screen.
    DisposableEffect(Unit) {
        // HomePageDispose runs when HomePage leaves composition, not on each recomposition.
        HomePageDispose(model)
    }

    // Children of this Box are drawn in order. The refreshable content is at the bottom, TopSearch
    // is painted over its top edge, and the account prompt is painted over everything at the
    // bottom of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // refreshing mirrors model.refresh, so the indicator stays visible until something sets
        // that flag back to false. onRefresh raises the flag first so the indicator shows at once,
        // then reloads through getBanner(true), unlike the false passed on first load.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = model.refresh,
            onRefresh = {
                model.refresh = true
                model.getBanner(true)
            }
        )
        // pullRefresh wraps the scrolling Column, so a downward drag that the Column cannot
        // consume at the top of model.scrollState becomes a refresh gesture.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {

            // The whole page is one Column scrolled by model.scrollState. Sections are stacked in
            // this order, and each one decides for itself whether to draw anything.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(model.scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopMenu(model)

                NewAddVip(model)

                GoodShopView(model)

                HotProducts(model)
            }

            // The indicator is declared after the Column so it draws on top of the content, 20.dp
            // below the top edge. scale = true shrinks it as it leaves once refreshing ends.
            PullRefreshIndicator(
                model.refresh,
                pullRefreshState,
                Modifier
                    .padding(top = 20.dp)
                    .align(Alignment.TopCenter),
                scale = true
            )
        }

        // TopSearch sits outside the pull-refresh Box, so the search bar stays fixed at the top of
        // the screen while the content scrolls beneath it.
        TopSearch(model)

        // The prompt shows when either flag is set. If both are set, the if/else below shows only
        // the real-name message.
        if (model.showRealNameAuthentication || model.showAssociatedAccount) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The weighted Spacer takes all free width. So although the arrangement is Center,
                // the message sits at the start and the close button at the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(4.dp))
                        .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (model.showRealNameAuthentication) {
                        // The onClick value is a character offset into the text. The plain part
                        // has eight characters (offsets 0..7) and the highlighted part six
                        // (8..13). The 8..13 check therefore lets only the highlighted words
                        // navigate to nameCertificationPage.
                        ClickableText(
                            text = buildAnnotatedString {
                                append("您还未实名认证，")
                                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                                    append("请前往认证。")
                                }
                            },
                            style = TextStyle(fontSize = 14.sp, lineHeight = 10.sp),
                            onClick = { if (it in 8..13) MyApp.instance.nav.navigate("nameCertificationPage") }
                        )
                    } else if (model.showAssociatedAccount) {
                        // The highlighted style covers only the last six characters and changes
                        // colour only. What a tap does is decided entirely by the handler passed
                        // below.
                        val annotatedString = buildAnnotatedString {
                            append("您还未关联账号，")
                            withStyle(
                                SpanStyle(color = MaterialTheme.colorScheme.primary)
                            ) {
                                append("请前往关联。")
                            }
                        }

                        // onClick receives the tapped character offset, and no annotation is
                        // checked. A tap anywhere in the text reaches AccountAssociationNavigator, not only a
                        // tap on the highlighted part.
                        ClickableText(
                            text = annotatedString,
                            style = TextStyle(fontSize = 14.sp, lineHeight = 10.sp),
                            onClick = AccountAssociationNavigator
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // A 20.dp tap area around the 10.dp icon makes the close button easier to hit.
                    // The tap goes to hideBottomFlag, and the prompt disappears once both flags
                    // read false on a later composition.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { model.hideBottomFlag() },
                        contentAlignment = Alignment.Center
                    ) {
                        // Color.Unspecified draws the bitmap in its own colours instead of tinting
                        // it with the content colour; the other icons on this page use it the same
                        // way.
                        Icon(
                            painter = painterResource(id = R.mipmap.guanbi),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the banner pager with the announcement strip overlapping its lower edge, followed by a row
 * of menu entries built from model.listMenu.
 */
@Composable
fun TopMenu(model: HomeViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The extra 70.dp equals the height of TopSearch, which is painted over the top of the
        // page. BottomCenter alignment pins the announcement strip to the bottom edge of this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(model.BANNER_HEIGHT + 70.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // This box has the same height as the outer box but 12.5.dp of bottom padding. The
            // 40.dp announcement strip, aligned to the bottom, therefore covers the last 40 - 12.5
            // = 27.5.dp of the banner rather than sitting below it.
            Box(
                modifier = Modifier
                    .size(DensityUtil.toDp(DensityUtil.widthPixels), model.BANNER_HEIGHT + 70.dp)
                    .padding(bottom = 12.5.dp),
                contentAlignment = Alignment.TopStart,
            ) {

                // The page count follows model.listBanner.size, so an empty list gives a pager
                // with no pages. The lambda's it is the page index and picks the banner image from
                // the same list.
                HorizontalPager(
                    count = model.listBanner.size,
                    modifier = Modifier.fillMaxSize(),
                    state = model.pagerState,
                ) {
                    LoadImage(
                        path = model.listBanner[it].picImg,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            // The strip and its shadowed background exist only when there is at least one
            // announcement.
            if (model.listAnnouncement.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 12.dp)
                        .shadow(
                            elevation = Config.ELEVATION,
                            shape = RoundedCornerShape(15.dp),
                            spotColor = MaterialTheme.colorScheme.scrim
                        )
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(15.dp)),
                    contentAlignment = Alignment.TopStart
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.mipmap.gonggao),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )

                        Spacer(modifier = Modifier.width(5.dp))

                        // Rows are 35.dp tall inside a 40.dp strip, so roughly one title is
                        // visible at a time. The list is bound to model.lazyListState, so whatever
                        // holds the model can change which title is showing by scrolling that
                        // state.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = model.lazyListState
                        ) {
                            itemsIndexed(model.listAnnouncement) { _, item ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(35.dp),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    // A null title shows as empty text, and long titles are cut to
                                    // one line with an ellipsis.
                                    Text(
                                        text = item.title ?: "",
                                        style = MaterialTheme.typography.labelMedium,
                                        color = MaterialTheme.colorScheme.primary,
                                        fontWeight = FontWeight.Medium,
                                        fontSize = 14.sp,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    }

                    // This empty Box is declared after the Row, so it lies on top of the icon and
                    // the list and catches taps anywhere in the strip. selectAnnouncement gets no
                    // index, which leaves the choice of announcement to the model.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .avoidRepeatClickable {
                                model.selectAnnouncement()
                            }
                    )
                }
            }
        }

        // SpaceBetween spreads the entries across the padded width, with the first and last
        // entries against the 12.dp margins.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The tap passes the entry's position, not the item, so typeClick depends on the order
            // of model.listMenu.
            model.listMenu.forEachIndexed { index, item ->
                Column(
                    modifier = Modifier.avoidRepeatClickable {
                        model.typeClick(index)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(id = item.iconId),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Text(
                        text = item.title,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * Shows the newly registered users over a decorative background image. Nothing is drawn, not even
 * the top spacer, when model.listVip is empty.
 */
@Composable
fun NewAddVip(model: HomeViewModel) {
    if (model.listVip.isNotEmpty()) {
        Spacer(modifier = Modifier.height(20.dp))

        Box {
            // The height is the width times 706/1500, which keeps the background at that aspect
            // ratio. For example, a width of 1500 px gives 706 px before both are converted to dp.
            Image(
                painter = painterResource(id = R.mipmap.zuixinzhucehuiyuan_bg),
                contentDescription = null,
                modifier = Modifier.size(
                    DensityUtil.toDp(DensityUtil.widthPixels),
                    DensityUtil.toDp(DensityUtil.widthPixels * 706 / 1500)
                )
            )

            // This Column is declared after the Image in the same Box, so the heading and avatars
            // are drawn over the background. sizeIn() with no arguments adds no constraint.
            Column(
                modifier = Modifier
                    .sizeIn()
                    .padding(horizontal = 30.dp)
            ) {
                Row(
                    modifier = Modifier.padding(top = 26.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = "最新注册用户",
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 17.5.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(Modifier.height(22.dp))

                // Avatars are 24.5.dp apart, and the row scrolls on its own when they are wider
                // than the screen.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(24.5.dp)
                ) {
                    itemsIndexed(model.listVip) { _, item ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The same default image is used while loading and on failure, so a
                            // user with a missing or broken picture still shows an avatar, clipped
                            // to a 44.dp circle.
                            LoadImage(
                                modifier = Modifier.size(44.dp).clip(CircleShape),
                                placeholderId = R.mipmap.tx,
                                errorId = R.mipmap.tx,
                                path = item.picImg
                            )
                            // A null username shows as empty text, and long names are cut to one
                            // line.
                            Text(
                                text = item.username ?: "",
                                overflow = TextOverflow.Ellipsis,
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 13.5.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A fixed 70.dp header whose background image takes its opacity from model.getBannerBgAlpha(),
 * with a pill-shaped search entry on top.
 */
@Composable
fun TopSearch(model: HomeViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)

    ) {
        // Crop fills the whole header without stretching the bitmap. The alpha is read from the
        // model each time TopSearch recomposes.
        Image(
            painter = painterResource(id = R.mipmap.shouye_top_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(model.getBannerBgAlpha()),
            contentScale = ContentScale.Crop
        )

        // The 25.dp top padding leaves 45.dp of the 70.dp header for this row, and the 35.dp
        // search pill is centred vertically within it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 11.5.dp, top = 25.dp, end = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is not a text field. The whole pill, hint text included, is one click target
            // that calls searchClick. The clickable comes before the inner padding, so the padded
            // edges are tappable too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .weight(1f)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(100f)
                    )
                    .avoidRepeatClickable { model.searchClick() }
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.mipmap.sousuo),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = "请输入搜索关键词",
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colorScheme.secondaryContainer,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * A horizontal strip of shop cards, skipped entirely, spacer included, when model.listShop is
 * empty.
 */
@Composable
fun GoodShopView(model: HomeViewModel) {
    if (model.listShop.isNotEmpty()) {
        Spacer(modifier = Modifier.height(10.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.youxuanxiangjia),
                contentDescription = null
            )

            Spacer(Modifier.height(20.dp))

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each card is 200.dp by 62.dp, and tapping it opens the shop by its martId
                // through showShopInfo. Fields are read from model.listShop at index i rather than
                // from the item the lambda receives.
                itemsIndexed(model.listShop) { i, _ ->

                    Row(
                        modifier = Modifier
                            .size(200.dp, 62.dp)
                            .background(
                                MaterialTheme.colorScheme.background,
                                RoundedCornerShape(2.dp)
                            )
                            .shadow(
                                elevation = Config.ELEVATION,
                                shape = RoundedCornerShape(2.dp),
                                ambientColor = MaterialTheme.colorScheme.scrim,
                                spotColor = MaterialTheme.colorScheme.scrim
                            )
                            .avoidRepeatClickable { model.showShopInfo(model.listShop[i].martId) }
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The shop's log field is used as the image path. Unlike the avatars and
                        // products, no placeholder or error image is given here.
                        LoadImage(
                            modifier = Modifier.size(42.dp).clip(RoundedCornerShape(2.dp)),
                            path = model.listShop[i].log
                        )

                        Spacer(Modifier.width(8.dp))

                        // SpaceAround spreads the name, address and distance lines evenly over the
                        // 62.dp card height, and the weight leaves room for the trailing arrow.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            verticalArrangement = Arrangement.SpaceAround,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null name or address shows as empty text, and long values are cut
                            // to one line with an ellipsis.
                            Text(
                                text = model.listShop[i].martName ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )

                            Text(
                                text = model.listShop[i].address ?: "",
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )

                            // A null distance becomes an empty string before the km() extension
                            // formats it.
                            Text(
                                text = (model.listShop[i].distance ?: "").km(),
                                color = MaterialTheme.colorScheme.secondaryContainer,
                                fontSize = 12.sp,
                                lineHeight = 10.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }

                        // The trailing arrow is purely visual; the click belongs to the whole
                        // card.
                        Icon(
                            painter = painterResource(id = R.mipmap.dianzhuxiangqing_you),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 8.5.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * A two-column grid of hot products, drawn only when model.listGoods is non-empty.
 */
@Composable
fun HotProducts(model: HomeViewModel) {
    if (model.listGoods.isNotEmpty()) {
        Spacer(modifier = Modifier.height(20.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.rexiaochanpin),
                contentDescription = null
            )

            Spacer(Modifier.height(24.dp))


            // A lazy grid can't be measured with unbounded height inside the verticalScroll
            // Column, so it gets a fixed height from model.getGoodsGridHeight(). The grid scrolls
            // internally if that height is smaller than its rows, so it has to cover every row for
            // the page to scroll as one piece.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(model.getGoodsGridHeight()),
                contentPadding = PaddingValues(horizontal = 11.5.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // As a width example, a 360.dp-wide page loses 11.5.dp of padding on each side and
                // one 20.dp gap, leaving (360 - 23 - 20) / 2 = 158.5.dp per column. The 155:100
                // image is then about 102.3.dp tall.
                itemsIndexed(model.listGoods) { i, _ ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Only the image carries the click, so a tap on the name and price row
                        // below does nothing. The gradient shows wherever the image area is not
                        // covered, and R.mipmap.tp is shown when loading fails.
                        LoadImage(
                            path = model.listGoods[i].picImg,
                            modifier = Modifier
                                .aspectRatio(155 / 100f)
                                .shadow(
                                    elevation = Config.ELEVATION,
                                    shape = RoundedCornerShape(
                                        topStart = 10.dp,
                                        topEnd = 10.dp
                                    ),
                                    ambientColor = MaterialTheme.colorScheme.scrim,
                                    spotColor = MaterialTheme.colorScheme.scrim
                                )
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color(0xFFF1D48B),
                                            Color(0xFFF4EFE1),
                                        )
                                    ),
                                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                                )
                                .avoidRepeatClickable {
                                    model.showGoodsInfo(model.listGoods[i].goodId)
                                },
                            errorId = R.mipmap.tp
                        )

                        // sizeIn caps this caption at 155.dp, so in a 158.5.dp column it is
                        // narrower than the image above and centred by the parent Column.
                        // minHeight keeps it at least 32.dp tall.
                        Row(
                            modifier = Modifier
                                .sizeIn(minWidth = 100.dp, maxWidth = 155.dp, minHeight = 32.dp)
                                .fillMaxWidth()
                                .background(
                                    color = MaterialTheme.colorScheme.surface,
                                    shape = RoundedCornerShape(
                                        bottomStart = 2.dp,
                                        bottomEnd = 2.dp
                                    )
                                )
                                .padding(start = 9.dp, end = 9.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weighted name is measured after the price, so the price keeps
                            // its full width and a long name is the one ellipsized.
                            Text(
                                text = model.listGoods[i].goodName ?: "",
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )

                            // The price text is minPrice followed by the currency character, in
                            // the theme's error colour.
                            Text(
                                text = "${model.listGoods[i].minPrice}元",
                                color = MaterialTheme.colorScheme.error
                            )
                        }
                    }
                }
            }
        }
    }
}
