/*
 * Sets up the app's activity and its screen tree. onCreate draws edge to edge, registers helpers
 * with the activity, composes the page host and the dialogs, and listens for finished downloads
 * until onDestroy. Inside the theme's Surface, a Column stacks the navigation host above a spacer
 * sized to the system navigation bar. All dialog composables follow the Column so they draw over
 * whatever page is shown. NavControllerView stores its controller in MyApp.instance.nav, which is
 * how other code moves between pages. It also maps each string route, with its path or query
 * arguments, to a page call, filling in a fallback value for any argument that is missing.
 */
package com.evrabex.project.base

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.dialog.DialogKuaiDiSelect
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.dialog.DialogPayType
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogSex
import com.evrabex.project.dialog.DialogShopApplyType
import com.evrabex.project.dialog.DialogShopApplyType2
import com.evrabex.project.ui.theme.AndroidProjectTheme
import com.evrabex.project.ui.view.client.category.CategoryGoodsPage
import com.evrabex.project.ui.view.client.category.CategoryPage
import com.evrabex.project.ui.view.client.category.CategoryThirdGoodsPage
import com.evrabex.project.ui.view.client.main.NavControllerPage
import com.evrabex.project.ui.view.client.mine.BalanceInfoPage
import com.evrabex.project.ui.view.client.mine.CollectGoodsPage
import com.evrabex.project.ui.view.client.mine.CollectShopPage
import com.evrabex.project.ui.view.client.mine.ContactUsPage
import com.evrabex.project.ui.view.client.mine.FeedBackExplainPage
import com.evrabex.project.ui.view.client.mine.InvitationCodePage
import com.evrabex.project.ui.view.client.mine.InvitationListPage
import com.evrabex.project.ui.view.client.mine.LogisticsPage
import com.evrabex.project.ui.view.client.mine.MyBalancePage
import com.evrabex.project.ui.view.client.mine.NameCertificationPage
import com.evrabex.project.ui.view.client.mine.OrderListPage
import com.evrabex.project.ui.view.client.mine.RechargePage
import com.evrabex.project.ui.view.client.mine.SetPage
import com.evrabex.project.ui.view.client.mine.UserInfoPage
import com.evrabex.project.ui.view.client.mine.WithdrawPage
import com.evrabex.project.ui.view.client.other.AnnouncementInfoPage
import com.evrabex.project.ui.view.client.other.SearchGoodsPage
import com.evrabex.project.ui.view.client.set.AboutUsPage
import com.evrabex.project.ui.view.client.set.AccountAssociationPage
import com.evrabex.project.ui.view.client.set.AddressListPage
import com.evrabex.project.ui.view.client.set.AddressPage
import com.evrabex.project.ui.view.client.set.AreaPage
import com.evrabex.project.ui.view.client.set.BankCardListPage
import com.evrabex.project.ui.view.client.set.BankCardPage
import com.evrabex.project.ui.view.client.set.MapSelectPage
import com.evrabex.project.ui.view.client.set.YsAreaPage
import com.evrabex.project.ui.view.client.shop.CommitOrderPage
import com.evrabex.project.ui.view.client.shop.GoodsInfoPage
import com.evrabex.project.ui.view.client.shop.ShopMainPage
import com.evrabex.project.ui.view.client.shop.ShopTypePage
import com.evrabex.project.ui.view.client.shop.ShopYsTypePage
import com.evrabex.project.ui.view.client.welcome.BindMobilePage
import com.evrabex.project.ui.view.client.welcome.CodePrivacyAgreementPage
import com.evrabex.project.ui.view.client.welcome.ForgetPasswordPage
import com.evrabex.project.ui.view.client.welcome.LoginPage
import com.evrabex.project.ui.view.client.welcome.PrivacyAgreementPage
import com.evrabex.project.ui.view.client.welcome.RegisterPage
import com.evrabex.project.ui.view.client.welcome.ShopPrivacyAgreementPage
import com.evrabex.project.ui.view.client.welcome.UpdateMobilePage
import com.evrabex.project.ui.view.client.welcome.UpdatePayPasswordPage
import com.evrabex.project.ui.view.client.welcome.WelcomePage
import com.evrabex.project.ui.view.client.welcome.YsSignWeb
import com.evrabex.project.ui.view.myshop.BanksSelectPage
import com.evrabex.project.ui.view.myshop.ReceiptCodePage
import com.evrabex.project.ui.view.myshop.ShopBaseInfoPage
import com.evrabex.project.ui.view.myshop.ShopImageInfoPage
import com.evrabex.project.ui.view.myshop.ShopInfoChangePage
import com.evrabex.project.ui.view.myshop.ShopInfoPage
import com.evrabex.project.ui.view.myshop.ShopInfoUpdatePage
import com.evrabex.project.ui.view.myshop.ShopOrderListPage
import com.evrabex.project.ui.view.myshop.TurnoverStatisticsPage
import com.evrabex.project.ui.view.myshop.UpdateImagePage
import com.evrabex.project.ui.view.myshop.UpdateInfoPage
import com.evrabex.project.ui.view.myshop.UpdateShopTypeImagePage
import com.evrabex.project.ui.view.myshop.UpdateShopTypePage
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsMagListPage
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsNavControllerPage
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsSpecPage
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsTypePage
import com.evrabex.project.util.DownloadManagerUtil
import com.evrabex.project.util.QrCodeUtil
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController

class MainActivity : ComponentActivity() {

    /**
     * A single receiver instance is kept in a field so that the object registered in onCreate is
     * the same one handed to unregisterReceiver in onDestroy.
     */
    private val downLoadCompleteReceiver = DownloadManagerUtil.DownLoadCompleteReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor fitting turned off, content extends under the system bars; only the bottom
        // navigation bar is compensated below by the Spacer, and the top is left to the pages
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // These three helpers receive the activity in onCreate, before setContent, so they are set
        // up before any page or dialog composes and uses them.
        PermissionUtil.onRegister(this)
        QrCodeUtil.registerForActivity(this)
        DialogGetPic.register(this)

        setContent {
            AndroidProjectTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // The Box below takes weight(1f), so it gets all the height the Spacer leaves;
                    // as the Spacer grows, the page area shrinks by the same amount.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false
                        ) {
                            // The activity's creation bundle is passed down unchanged, and only
                            // the contact and map pages receive it.
                            NavControllerView(savedInstanceState)
                        }
                        // Holds the navigation bar's bottom inset in pixels; it starts at 0, so no
                        // space is reserved until the first inset dispatch arrives.
                        val paddingBottomState = remember { mutableStateOf(0f) }
                        val view = LocalView.current
                        // Keyed on the state object, so recompositions reuse the same lambda
                        // instead of building a new listener each time.
                        val insetsListener = remember(paddingBottomState) {
                            { _: View, insets: WindowInsetsCompat ->
                                paddingBottomState.value =
                                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.toFloat()//底部导航栏高度
                                // The insets are returned as received, not consumed, so child
                                // views still get them after the height is recorded.
                                insets
                            }
                        }
                        // This runs on every recomposition and replaces any listener already on
                        // the view; writing paddingBottomState triggers a recomposition, which
                        // sets the same remembered listener again.
                        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
                        // The pixel inset is passed through DensityUtil.toDp before use as a
                        // height. For example, a bar reporting 126 px yields a spacer of that
                        // converted height, and the page Box above loses the same height.
                        Spacer(Modifier.height(DensityUtil.toDp(paddingBottomState.value)))
                    }

                    //将所有弹窗放在根布局的最底层
                    DialogTitle.DialogPage()//根弹窗
                    // Within the Surface, later children draw above earlier ones, so if two of
                    // these dialogs are open together, the one lower in this list covers the
                    // other; every dialog here is composed alongside every page.
                    DialogSex.DialogPage(true, true)//选择性别
                    DialogShopApplyType.DialogPage(true, true)//入驻申请类型
                    DialogShopApplyType2.DialogPage(true, true)//入驻申请类型2
                    DialogSettlementType.DialogPage(true, true)//结算方式
                    DialogIdCardDate.DialogPage(true, true)//身份证有效期
                    DialogBusDate.DialogPage(true, true)//营业执照有效期
                    DialogLoad.DialogPage(true, true)//系统加载框
                    DialogDate.DialogPage()//日期选择弹窗
                    DialogInput.DialogPage()//输入弹窗
                    DialogGetPic.DialogPage()//获取图片弹窗
                    DialogPay.DialogPage()//支付弹窗
                    DialogPayType.DialogPage(true, true)//支付方式
                    DialogKuaiDiSelect.DialogPage()//选择快递公司
                }
            }
        }
        // Completion broadcasts from DownloadManager reach the receiver for as long as the
        // activity lives; what is done with them lies in DownloadManagerUtil.
        registerReceiver(downLoadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same instance registered in onCreate, which pairs each registration with
        // one removal.
        unregisterReceiver(downLoadCompleteReceiver)
    }
}

/**
 * Renders "Hello " plus the name, e.g. "Hello World!" for "World"; nothing in this file calls it.
 */
@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

/**
 * Builds the app's page graph. Every forward navigation slides the new page in from the right
 * while the old one leaves to the left, and going back plays the reverse.
 */
@SuppressLint("AutoboxingStateCreation")
@OptIn(ExperimentalAnimationApi::class)
@ExperimentalAnimationApi
@Composable
fun NavControllerView(savedInstanceState: Bundle?) {
    // rememberAnimatedNavController returns the same controller across recompositions, and each
    // recomposition writes it to the shared field. Reading MyApp.instance.nav before this line has
    // run throws UninitializedPropertyAccessException, because the field is lateinit.
    MyApp.instance.nav = rememberAnimatedNavController()
    // The host opens on "welcomePage". Offsets are in full widths: on a 1080 px wide screen, an
    // entering page starts at x = 1080 and the leaving page ends at x = -1080, and on pop the
    // signs swap. The "ysSignPage" and "ysSignChangePage" entries show nothing if the matching
    // apply data or its signurl is null.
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
            composable("ysSignPage") { MyApp.instance.publicData.shopApply?.signurl?.let { YsSignWeb(it) } }
            composable("ysSignChangePage") { MyApp.instance.publicData.tempShopApply?.signurl?.let { YsSignWeb(it) } }
            composable("navControllerPage") { NavControllerPage() }
            composable("announcementInfoPage?title={title}&content={content}") {
                // Title and content come from optional query parameters, and either one left out
                // reaches the page as "".
                AnnouncementInfoPage(
                    it.arguments?.getString("title") ?: "",
                    it.arguments?.getString("content") ?: ""
                )
            }
            composable("searchGoodsPage") { SearchGoodsPage() }

            //账号页面
            composable("welcomePage") { WelcomePage() }
            composable("registerPage?mobile={mobile}") {
                // "registerPage" with no query also matches this route, and the page then gets ""
                // as the mobile.
                RegisterPage(it.arguments?.getString("mobile") ?: "")
            }
            composable("bindMobilePage/{openId}/{unionId}/{zfbKey}") {
                // All three ids are path segments and are read as strings; a value containing "/"
                // would add a segment and the route would not match.
                BindMobilePage(
                    it.arguments?.getString("openId") ?: "",
                    it.arguments?.getString("unionId") ?: "",
                    it.arguments?.getString("zfbKey") ?: ""
                )
            }
            composable("loginPage") { LoginPage() }
            composable("updateLoginMobilePage") { UpdateMobilePage() }
            composable("forgetPasswordPage?mobile={mobile}") {
                // As with registration, the mobile is optional and defaults to "".
                ForgetPasswordPage(
                    it.arguments?.getString("mobile") ?: ""
                )
            }
            composable("updatePayPasswordPage") { UpdatePayPasswordPage() }

            //商家分类列表
            composable(
                "shopTypePage/{channel_id}/{category_id}/{category_child_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.IntType },
                    navArgument("category_id") { type = NavType.IntType },
                    navArgument("category_child_id") { type = NavType.IntType }
                )
            ) {
                // The ids are declared as IntType; an absent id reaches the page as -1.
                ShopTypePage(
                    it.arguments?.getInt("channel_id", -1) ?: -1,
                    it.arguments?.getInt("category_id", -1) ?: -1,
                    it.arguments?.getInt("category_child_id", -1) ?: -1
                )
            }
            //商家或者自营商家分类列表
            composable(
                "shopYsTypePage/{channel_id}/{category_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.IntType },
                    navArgument("category_id") { type = NavType.IntType }
                )
            ) {
                // getInt's -1 default covers a missing key, and the elvis covers a null arguments
                // bundle, so the page sees -1 in both cases.
                ShopYsTypePage(
                    it.arguments?.getInt("channel_id", -1) ?: -1,
                    it.arguments?.getInt("category_id", -1) ?: -1
                )
            }
            //选择开户银行界面
            composable(
                "YsBankSelectPage?ys_bank_city_code={ys_bank_city_code}&ys_bank_type={ys_bank_type}&ys_bank_select_type={ys_bank_select_type}"
            ) {
                // Each of the three query parameters is optional: a code left out reaches the
                // page as "", a select type left out as "1".
                BanksSelectPage(
                    it.arguments?.getString("ys_bank_city_code") ?: "",
                    it.arguments?.getString("ys_bank_type") ?: "",
                    it.arguments?.getString("ys_bank_select_type") ?: "1"
                )
            }
            //分类商品列表
            composable(
                "categoryGoodsPage/{channel_title}/{channel_id}",
                arguments = listOf(
                    navArgument("channel_id") { type = NavType.IntType }
                )
            ) {
                // Only the id is declared IntType; the title is an undeclared path argument read
                // as a string. For example, "categoryGoodsPage/Fruit/12" yields ("Fruit", 12).
                CategoryGoodsPage(
                    it.arguments?.getString("channel_title") ?: "",
                    it.arguments?.getInt("channel_id", -1) ?: -1
                )
            }
            composable(
                "categoryThirdGoodsPage/{category_child_title}/{category_child_id}",
                arguments = listOf(
                    navArgument("category_child_id") { type = NavType.IntType }
                )
            ) {
                // Same pattern as the channel route: "categoryThirdGoodsPage/Apples/7" yields
                // ("Apples", 7), and a missing id gives -1.
                CategoryThirdGoodsPage(
                    it.arguments?.getString("category_child_title") ?: "",
                    it.arguments?.getInt("category_child_id", -1) ?: -1
                )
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
                // The express number is taken from the path as text, with "" if the arguments are
                // absent.
                LogisticsPage(
                    it.arguments?.getString("expressNumber") ?: ""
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
                    navArgument("type") { type = NavType.BoolType }
                )
            ) {
                // BoolType parses the segment, so "addressMagPage/true" passes true; a null bundle
                // falls back to false.
                AddressListPage(
                    it.arguments?.getBoolean("type") ?: false
                )
            }
            composable("addressPage?address={address}") {
                // Unlike the other query routes, this one has no fallback, so the page receives
                // null when no address is given.
                AddressPage(
                    it.arguments?.getString("address")
                )
            }
            composable("areaPage") { AreaPage() }
            composable(
                "ysAreaPage/{ysType}",
                arguments = listOf(
                    navArgument("ysType") { type = NavType.IntType }
                )
            ) {
                // The page receives an Int? with no -1 default: Bundle.getInt returns 0 for a
                // missing key, so null only arrives when the arguments bundle itself is null.
                YsAreaPage(
                    it.arguments?.getInt("ysType")
                )
            }
            composable("bankCardMagPage") { BankCardListPage() }
            composable("bankCardPage?bank_card={bank_card}") {
                // An omitted bank_card query reaches the page as "".
                BankCardPage(
                    it.arguments?.getString("bank_card") ?: ""
                )
            }
            composable("accountAssociationPage") { AccountAssociationPage() }
            composable("aboutUsPage") { AboutUsPage() }

            //商品页面
            composable(
                "shopMainPage/{martId}",
                arguments = listOf(
                    navArgument("martId") { type = NavType.IntType }
                )
            ) {
                // martId is parsed as an int; a missing value reaches the page as -1.
                ShopMainPage(
                    it.arguments?.getInt("martId", -1) ?: -1
                )
            }
            composable(
                "goodsInfoPage/{goodsId}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.IntType }
                )
            ) {
                // "goodsInfoPage/42" passes 42, and the -1 fallback applies only when the id is
                // missing.
                GoodsInfoPage(
                    it.arguments?.getInt("goodsId", -1) ?: -1
                )
            }
            composable("commitOrderPage?goods={goods}&goodsSpec={goodsSpec}") {
                // Both goods values arrive as raw query strings; either one left out becomes "".
                CommitOrderPage(
                    it.arguments?.getString("goods") ?: "",
                    it.arguments?.getString("goodsSpec") ?: ""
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
                    navArgument("status") { type = NavType.IntType }
                )
            ) {
                // Here the fallback is 0, not -1, so a missing status is indistinguishable from an
                // explicit "UpdateInfoPage/0".
                UpdateInfoPage(
                    it.arguments?.getInt("status", 0) ?: 0
                )
            }
            composable(
                "UpdateImagePage/{status}",
                arguments = listOf(
                    navArgument("status") { type = NavType.IntType }
                )
            ) {
                // Same status handling as UpdateInfoPage, including the 0 fallback.
                UpdateImagePage(
                    it.arguments?.getInt("status", 0) ?: 0
                )
            }
            composable("UpdateShopTypePage") { UpdateShopTypePage() }
            composable("UpdateShopTypeImagePage") { UpdateShopTypeImagePage() }
            composable(
                "shopOrderListPage/{status}",
                arguments = listOf(
                    navArgument("status") { type = NavType.IntType }
                )
            ) {
                // The order list also falls back to status 0 when the value is missing.
                ShopOrderListPage(it.arguments?.getInt("status", 0) ?: 0)
            }
            composable("shopGoodsMagListPage") {
                ShopGoodsMagListPage()
            }
            composable(
                "shopGoodsNavControllerPage/{goodsId}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.IntType }
                )
            ) {
                // A missing goodsId reaches the page as -1, as with the other id routes.
                ShopGoodsNavControllerPage(
                    it.arguments?.getInt("goodsId", -1) ?: -1
                )
            }
            composable("shopGoodsTypePage") { ShopGoodsTypePage() }
            composable(
                "shopGoodsSpecPage/{goodsId}/{jsonStrSpace}",
                arguments = listOf(
                    navArgument("goodsId") { type = NavType.IntType }
                )
            ) {
                // jsonStrSpace is carried as a raw path segment string, so any "/" inside the JSON
                // would split it and stop this route from matching.
                ShopGoodsSpecPage(
                    it.arguments?.getInt("goodsId", -1) ?: -1,
                    it.arguments?.getString("jsonStrSpace") ?: ""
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
