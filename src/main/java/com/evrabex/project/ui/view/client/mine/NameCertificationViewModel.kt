/*
 * Drives the real-name certification form: fields start from the cached user info, each ID photo
 * is uploaded after a camera permission check, and commit submits all four values once the user
 * confirms. The values are Compose state the screen observes. A successful submit updates the
 * cached user, persists it and closes the page.
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.ToastUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NameCertificationViewModel : ViewModel() {
    /**
     * 卡片宽度
     */
    val width = ((DensityUtil.widthPixels - DensityUtil.toPx(30.dp)) / 2).toInt()

    /**
     * 卡片高度
     */
    val height = width * 100 / 158

    /**
     * 身份照片地址（正面）
     */
    var cardFront by mutableStateOf("")

    /**
     * 身份照片地址（反面）
     */
    var cardBack by mutableStateOf("")

    /**
     * 姓名
     */
    var name by mutableStateOf("")

    /**
     * 身份证号码
     */
    var id by mutableStateOf("")

    /**
     * 初始化预加载数据
     */
    init {
        // Missing user info leaves each field empty, so commit rejects the form until all four are
        // supplied.
        cardFront = MyApp.instance.publicData.userInfo?.idcardFrontImg ?: ""
        cardBack = MyApp.instance.publicData.userInfo?.idcardBackImg ?: ""
        name = MyApp.instance.publicData.userInfo?.realName ?: ""
        id = MyApp.instance.publicData.userInfo?.idCard ?: ""
    }

    /**
     * 身份证正面照片上传
     */
    fun cardFrontClick() {
        // The return exits cardFrontClick itself, so once a non-blank real name is cached the
        // photo can no longer be changed; a null user or name lets the upload proceed.
        MyApp.instance.publicData.userInfo?.realName?.let { if (it.isNotBlank()) return }
        PermissionUtil.getCameraPermission { code ->
            if (code) {
                DialogGetPic.show {
                    // The uploaded file's URL replaces cardFront, which updates any composable
                    // reading it.
                    PublicUtil.uploadFiles(it) { url -> cardFront = url }
                }
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    /**
     * 身份证反面照片上传
     */
    fun cardBackClick() {
        MyApp.instance.publicData.userInfo?.realName?.let { if (it.isNotBlank()) return }
        PermissionUtil.getCameraPermission { code ->
            if (code) {
                DialogGetPic.show {
                    PublicUtil.uploadFiles(it) { url -> cardBack = url }
                }
            } else {
                DialogTitle.show("请打开摄像头权限")
            }
        }
    }

    /**
     * 提交实名认证
     */
    fun commit() {
        // Checks run in field order and stop at the first blank one, so only one toast appears;
        // for example, both photos missing reports the front photo.
        if (cardFront.isBlank()) {
            ToastUtil.showToast("请扫描身份证正面")
            return
        }
        if (cardBack.isBlank()) {
            ToastUtil.showToast("请扫描身份证反面")
            return
        }
        if (name.isBlank()) {
            ToastUtil.showToast("请输入姓名")
            return
        }
        if (id.isBlank()) {
            ToastUtil.showToast("请输入身份证号码")
            return
        }
        DialogTitle.show("确定提交，一旦提交。认证成功之后，将不能在修改", true) {
            NetworkPackage.nameCertification(
                name,
                id,
                cardFront,
                cardBack
            ) { code, _, msg ->
                if (code) {
                    // Updates the shared user object in place so other readers of public data see
                    // the certification; nothing changes if no user is cached.
                    MyApp.instance.publicData.userInfo?.let {
                        it.realName = name
                        it.idCard = id
                        it.idcardFrontImg = cardFront
                        it.idcardBackImg = cardBack
                    }
                    // Persists the updated user as JSON under user_info in a coroutine, without
                    // waiting before the dialog below.
                    GlobalScope.launch {
                        DataStoreUtils.putValue(
                            "user_info",
                            Gson().toJson(MyApp.instance.publicData.userInfo!!)
                        )
                    }
                    DialogTitle.show(msg) {
                        MyApp.instance.nav.popBackStack()
                    }
                }
            }
        }
    }
}
