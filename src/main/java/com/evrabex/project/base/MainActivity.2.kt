package com.evrabex.project.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

@SuppressLint("AutoboxingStateCreation")
@OptIn(ExperimentalAnimationApi::class)
@ExperimentalAnimationApi
@Composable
fun NavControllerView(savedInstanceState: Bundle?) {
    // rememberAnimatedNavController returns the same controller on every recomposition, so this
    // assignment keeps storing one instance. The host below reads it back from the same field, so
    // the stored controller and the one driving the graph stay identical.
    MyApp.instance.nav = rememberAnimatedNavController()
    // A push slides the new page in from the right edge and the old one out to the left. A pop
    // reverses both directions. For a 1080 px wide screen, a pushed page starts at x = 1080 and
    // the page it covers ends at x = -1080.
    AnimatedNavHost(
        MyApp.instance.nav,
        startDestination = "welcomePage",
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = { it }
            )
        },
        exitTransition = {
            slideOutHorizontally(
                targetOffsetX = { -it }
            )
        },
        popEnterTransition = {
            slideInHorizontally(
                initialOffsetX = { -it }
            )
        },
        popExitTransition = {
            slideOutHorizontally(
                targetOffsetX = { it }
            )
        },
        builder = {
            composable("privacyAgreementPage") { PrivacyAgreementPage() }
            composable("shopPrivacyAgreementPage") { ShopPrivacyAgreementPage() }
            composable("codePrivacyAgreementPage") { CodePrivacyAgreementPage() }
            composable("ysSignPage") { YsSignPage() }
            composable("ysSignChangePage") { YSSignChangePage() }
            composable("navControllerPage") { NavControllerPage() }
            composable("announcementInfoPage?title={title}?content={content}") {
                // Both arguments are read as nullable strings. The page must handle null when a
                // value is not supplied.
                AnnouncementInfoPage(
                    it.arguments?.getString("title"),
                    it.arguments?.getString("content")
                )
            }
            composable("searchGoodsPage") { SearchGoodsPage() }

            //账号页面
            composable("welcomePage") { WelcomePage() }
            composable("registerPage?mobile={mobile}") {
                // mobile is an optional query value, so navigating to plain "registerPage" passes
                // null.
                RegisterPage(it.arguments?.getString("mobile"))
            }
            composable("bindMobilePage/{openId}/{unionId}/{zfbKey}") {
                // All three path segments are required for the route to match. Empty segments or
                // segments containing '/' will not resolve.
                BindMobilePage(
                    it.arguments?.getString("openId"),
                    it.arguments?.getString("unionId"),
                    it.arguments?.getString("zfbKey")
                )
            }
            composable("loginPage") { LoginPage() }
            composable("updateLoginMobilePage") { UpdateLoginMobilePage() }
            composable("forgetPasswordPage?mobile={mobile}") {
                // mobile is an optional query value, so navigating to plain "forgetPasswordPage"
                // passes null.
                ForgetPasswordPage(
                    it.arguments?.getString("mobile")
                )
            }
            composable("updatePayPasswordPage") { UpdatePayPasswordPage() }

            //商家分类列表
            composable(
                "shopTypePage/{channel_id}/{category_id}/{category_child_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.StringType },
                    navArgument("category_id") { type = NavType.StringType },
                    navArgument("category_child_id") { type = NavType.StringType }
                )
            ) {
                // The ids are declared as StringType, so numeric-looking ids reach the page
                // unchanged as text.
                ShopTypePage(
                    it.arguments?.getString("channel_id"),
                    it.arguments?.getString("category_id"),
                    it.arguments?.getString("category_child_id")
                )
            }
            //商家或者自营商家分类列表
            composable(
                "shopYsTypePage/{channel_id}/{category_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.StringType },
                    navArgument("category_id") { type = NavType.StringType }
                )
            ) {
                ShopYsTypePage(
                    it.arguments?.getString("channel_id"),
                    it.arguments?.getString("category_id")
                )
            }
            //选择开户银行界面
            composable(
                "YsBankSelectPage?ys_bank_city_code={ys_bank_city_code}&ys_bank_type={ys_bank_type}&ys_bank_select_type={ys_bank_select_type}"
            ) {
                // Each of the three query parameters is optional, and any one left out reaches the
                // page as null.
                YsBankSelectPage(
                    it.arguments?.getString("ys_bank_city_code"),
                    it.arguments?.getString("ys_bank_type"),
                    it.arguments?.getString("ys_bank_select_type")
                )
            }
            //分类商品列表
            composable(
                "categoryGoodsPage/{channel_title}/{channel_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.StringType }
                )
            ) {
                // channel_title must be present in the route for it to match, but only channel_id
                // is read here.
                CategoryGoodsPage(it.arguments?.getString("channel_id"))
            }
            composable(
                "categoryThirdGoodsPage/{category_child_title}/{category_child_id}",
                arguments = listOf(
                    navArgument("category_child_id") { type = NavType.StringType }
                )
            ) {
                // category_child_title must be present in the route for it to match, but only
                // category_child_id is read here.
                CategoryThirdGoodsPage(it.arguments?.getString("category_child_id"))
            }
            composable(
                "categoryGoodsPage/{channel_title}/{channel_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.StringType }
                )
            ) {
                CategoryGoodsDetailPage(it.arguments?.getString("channel_id"))
            }
            composable("categoryPage") { CategoryPage() }

            //我的页面
            composable("userInfoPage") { UserInfoPage() }
            composable("nameCertificationPage") { NameCertificationPage() }
            composable("collectGoodsPage") { CollectGoodsPage() }
            composable("collectShopPage") { CollectShopPage() }
            composable("myBalancePage") { MyBalancePage() }
            composable("balanceInfoPage") { BalanceInfoPage() }
            composable("withdrawPage") { WithdrawPage() }
            composable("rechargePage") { RechargePage() }
            composable("orderListPage") { OrderListPage() }
            composable("logisticsPage/{expressNumber}") {
                // expressNumber is a required path segment, so a number containing '/' must be
                // encoded first.
                LogisticsPage(
                    it.arguments?.getString("expressNumber")
                )
            }
            composable("invitationListPage") { InvitationListPage() }
            composable("invitationCodePage") { InvitationCodePage() }
            composable("feedBackExplainPage") { FeedBackExplainPage() }
            composable("contactUsPage") { ContactUsPage(savedInstanceState) }
            composable("setPage") { SetPage() }
            composable(
                "addressMagPage/{type}",
                arguments = listOf(
                    navArgument("type") { type = NavType.StringType }
                )
            ) {
                AddressMagPage(
                    it.arguments?.getString("type")
                )
            }
            composable("addressPage?address={address}") {
                // The address query value is optional and arrives as null when it is left out.
                // Values with reserved URL characters must be encoded by the caller.
                AddressPage(
                    it.arguments?.getString("address")
                )
            }
            composable("areaPage") { AreaPage() }
            composable(
                "ysAreaPage/{ysType}",
                arguments = listOf(
                    navArgument("ysType") { type = NavType.StringType }
                )
            ) {
                YsAreaPage(
                    it.arguments?.getString("ysType")
                )
            }
            composable("bankCardMagPage") { BankCardMagPage() }
            composable("bankCardPage?bank_card={bank_card}") {
                // As with address, bank_card is optional, null when absent, and must be encoded if
                // it holds reserved characters.
                BankCardPage(
                    it.arguments?.getString("bank_card")
                )
            }
            composable("accountAssociationPage") { AccountAssociationPage() }
            composable("aboutUsPage") { AboutUsPage() }

            //商品页面
            composable(
                "shopMainPage/{martId}",
                arguments = listOf(
                    navArgument("martId") { type = NavType.StringType }
                )
            ) {
                ShopMainPage(
                    it.arguments?.getString("martId")
                )
            }
            composable(
                "goodsInfoPage/{goodsId}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.StringType }
                )
            ) {
                GoodsInfoPage(
                    it.arguments?.getString("goodsId")
                )
            }
            composable("commitOrderPage?goods={goods}?goodsSpec={goodsSpec}") {
                // The goods and goodsSpec values are placed into the route text as they are.
                // Characters such as '/', '?' or '&' in them must be URL-encoded before
                // navigating, or the route will not match or the value will be cut short.
                CommitOrderPage(
                    it.arguments?.getString("goods"),
                    it.arguments?.getString("goodsSpec")
                )
            }

            //商家页面
            composable("shopInfoPage") { ShopInfoPage() }
            composable("shopBaseInfoPage") { ShopBaseInfoPage() }
            composable("shopImageInfoPage") { ShopImageInfoPage() }
            composable("shopInfoUpdatePage") { ShopInfoUpdatePage() }
            composable(
                "UpdateInfoPage/{status}",
                arguments = listOf(
                    navArgument("status") { type = NavType.StringType }
                )
            ) {
                InfoUpdatePage(
                    it.arguments?.getString("status")
                )
            }
            composable(
                "UpdateImagePage/{status}",
                arguments = listOf(
                    navArgument("status") { type = NavType.StringType }
                )
            ) {
                ImageUpdatePage(
                    it.arguments?.getString("status")
                )
            }
            composable("UpdateShopTypePage") { ShopTypeUpdatePage() }
            composable("UpdateShopTypeImagePage") { ShopTypeImageUpdatePage() }
            composable(
                "shopOrderListPage/{status}",
                arguments = listOf(
                    navArgument("status") { type = NavType.StringType }
                )
            ) {
                ShopOrderListPage(it.arguments?.getString("status"))
            }
            composable("shopGoodsMagListPage") {
                ShopGoodsMagListPage()
            }
            composable("shopGoodsMagListPage") {
                ShopGoodsNavControllerPage()
            }
            composable(
                "shopGoodsNavControllerPage/{goodsId}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.StringType }
                )
            ) {
                ShopGoodsNavControllerPage(
                    it.arguments?.getString("goodsId")
                )
            }
            composable("shopGoodsTypePage") { ShopGoodsTypePage() }
            composable(
                "shopGoodsSpecPage/{goodsId}/{jsonStrSpace}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.StringType }
                )
            ) {
                // jsonStrSpace is a path segment with no navArgument entry, so it is read as a
                // plain string. It must not contain an unencoded '/', or the route will not match.
                ShopGoodsSpecPage(
                    it.arguments?.getString("goodsId"),
                    it.arguments?.getString("jsonStrSpace")
                )
            }
            composable("receiptCodePage") { ReceiptCodePage() }
            composable("turnoverStatisticsPage") { TurnoverStatisticsPage() }
            composable("shopInfoChangePage") { ShopInfoChangePage() }

            //地图页面
            composable("mapSelectPage") { MapSelectPage(savedInstanceState) }
        }
    )
}
