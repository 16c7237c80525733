package com.evrabex.project.base

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogLoad
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.dialog.DialogBusDate
import com.evrabex.project.dialog.DialogIdCardDate
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.dialog.DialogPay
import com.evrabex.project.dialog.DialogPayType
import com.evrabex.project.dialog.DialogSettlementType
import com.evrabex.project.dialog.DialogSex
import com.evrabex.project.dialog.DialogShopApplyType
import com.evrabex.project.dialog.DialogShopApplyType2
import com.evrabex.project.ui.theme.AndroidProjectTheme
import com.evrabex.project.util.DownloadManagerUtil
import com.evrabex.project.util.QrCodeUtil

class MainActivity : ComponentActivity() {

    private val downLoadCompleteReceiver = DownloadManagerUtil.DownLoadCompleteReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, so the navigation-bar height is added back
        // below by the Spacer at the end of the Column.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // These registrations stay at the start of onCreate, ahead of setContent and before the
        // activity is started.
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
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the navigation host all the height left after the
                        // bottom Spacer.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false
                        ) {
                            NavControllerView(savedInstanceState)
                        }
                        // Holds the navigation-bar bottom inset in pixels; it stays 0 until the
                        // first insets arrive.
                        val paddingBottomState = remember { mutableStateOf(0f) }
                        val view = LocalView.current
                        // Keyed on the state so the same listener instance is reused across
                        // recompositions.
                        val insetsListener = remember(paddingBottomState) {
                            { _: View, insets: WindowInsetsCompat ->
                                paddingBottomState.value =
                                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom.toFloat()//底部导航栏高度
                                // The insets are returned unconsumed so other views still receive
                                // them.
                                insets
                            }
                        }
                        // This runs on every recomposition, replacing the listener with the same
                        // remembered one.
                        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
                        // Converts the pixel inset to dp; a 0 inset gives a zero-height Spacer.
                        Spacer(Modifier.height(DensityUtil.toDp(paddingBottomState.value)))
                    }

                    //将所有弹窗放在根布局的最底层
                    DialogTitle.DialogPage()//根弹窗
                    // These are declared after the Column so they paint over the page content.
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
                }
            }
        }
        // Registered once per activity and paired with the unregister in onDestroy.
        registerReceiver(downLoadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downLoadCompleteReceiver)
    }
}
