/*
 * Lets the signed-in user view and edit their profile, keeping Compose state that is seeded from
 * the shared MyApp.instance.publicData.userInfo. Click handlers open a dialog for the picture or
 * for the chosen field. Each change goes to the server through NetworkPackage first. Only after a
 * successful reply does it update the UI state and the shared userInfo object, then save that
 * object as JSON under "user_info" with DataStoreUtils.
 */
package com.evrabex.project.ui.view.client.mine

import android.graphics.Point
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.evrabex.library.datastore.DataStoreUtils
import com.evrabex.library.dialog.DialogDate
import com.evrabex.library.dialog.DialogGetPic
import com.evrabex.library.dialog.DialogTitle
import com.evrabex.library.utils.DensityUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Sex
import com.evrabex.project.dialog.DialogInput
import com.evrabex.project.dialog.DialogSex
import com.evrabex.project.network.NetworkPackage
import com.evrabex.project.util.PublicUtil
import com.evrabex.project.util.clearTime
import com.evrabex.project.util.formatDate
import com.evrabex.project.util.getSex
import com.evrabex.project.util.timeMillis
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserInfoViewModel : ViewModel() {
    /**
     * Avatar URL state, or an empty string when there is no userInfo or picture; it changes only
     * after an upload and the server update both succeed.
     */
    var headPicPath by mutableStateOf(MyApp.instance.publicData.userInfo?.picImg?:"")
    private val userInfoPhone = UserInfoState("手机号", mutableStateOf(MyApp.instance.publicData.userInfo?.phone?:""))
    private val userInfoRealName = UserInfoState("真实姓名", mutableStateOf(MyApp.instance.publicData.userInfo?.realName?:""))
    private val userInfoUserName = UserInfoState("昵称", mutableStateOf(MyApp.instance.publicData.userInfo?.userName?:""))
    /**
     * The stored birth text passes through clearTime for display, and itemClick parses this
     * displayed value back with timeMillis.
     */
    private val userInfoBirthday = UserInfoState("出生日期", mutableStateOf((MyApp.instance.publicData.userInfo?.birth?:"").clearTime()))
    /**
     * A missing sex becomes -1 before getSex, so the label shown is whatever getSex maps -1 to.
     */
    private val userInfoSex = UserInfoState("性别", mutableStateOf((MyApp.instance.publicData.userInfo?.sex?:-1).getSex().title))
    /**
     * The order here sets the indexes itemClick receives: 0 phone, 1 nickname, 2 birthday, 3 sex.
     * Real name is kept in state but is left out of this list.
     */
    val list: List<UserInfoState> = listOf(userInfoPhone, userInfoUserName, userInfoBirthday, userInfoSex)

    /**
     * Re-reads every field from the shared userInfo, so the UI catches up after that object
     * changes elsewhere; headPicPath is not refreshed here.
     */
    fun onInitData() {
        userInfoPhone.content.value = MyApp.instance.publicData.userInfo?.phone?:""
        userInfoRealName.content.value = MyApp.instance.publicData.userInfo?.realName?:""
        userInfoUserName.content.value = MyApp.instance.publicData.userInfo?.userName?:""
        userInfoBirthday.content.value = (MyApp.instance.publicData.userInfo?.birth?:"").clearTime()
        userInfoSex.content.value = (MyApp.instance.publicData.userInfo?.sex?:-1).getSex().title
    }

    fun headClick() {
        // crmBoolean records that the permission notice was accepted; once it is true, the picker
        // opens straight away.
        if(MyApp.instance.publicData.crmBoolean){
            // Square crop as wide as the screen, with 1024 passed as picSize.
            DialogGetPic.show(point = Point(DensityUtil.widthPixels, DensityUtil.widthPixels), picSize = 1024){
                // The picked image is uploaded first, and the returned URL is then sent to the
                // server as the new avatar.
                PublicUtil.uploadFiles(it){ url ->
                    NetworkPackage.setHeadPicUrl(url) { success, _, _ ->
                        if (success) {
                            headPicPath = url
                            // The shared object is updated before the whole userInfo is
                            // serialized; the !! throws if userInfo has become null. GlobalScope
                            // keeps the save running after this ViewModel is cleared.
                            MyApp.instance.publicData.userInfo!!.picImg = url
                            GlobalScope.launch {
                                DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo))
                            }
                        }
                    }
                }
            }
        }else{
            // Explain the storage/camera permission use once before the first picture pick
            DialogTitle.show("本应用只会在您使用【入驻申请-图片上传】【升级为商户】【修改头像】功能时访问您的存储以及相机权限，用于获取上传的图片信息", true){
                // The flag is set as soon as this callback runs, before any picture is chosen, so
                // cancelling the picker still skips the notice next time.
                MyApp.instance.publicData.crmBoolean = true
                DialogGetPic.show(point = Point(DensityUtil.widthPixels, DensityUtil.widthPixels), picSize = 1024){
                    PublicUtil.uploadFiles(it){ url ->
                        NetworkPackage.setHeadPicUrl(url) { success, _, _ ->
                            if (success) {
                                headPicPath = url
                                MyApp.instance.publicData.userInfo!!.picImg = url
                                GlobalScope.launch {
                                    DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 0 (phone) and any index outside 1 to 3 match no branch, so nothing happens.
     */
    fun itemClick(index: Int) {
        when (index) {
            1 -> {
                // The current nickname is passed to the dialog as its title.
                DialogInput.show(hint = "请输入昵称", title = userInfoUserName.content.value) {
                    setUserName(it)
                }
            }

            2 -> {
                val curYear = Calendar.getInstance().get(Calendar.YEAR)
                // If the displayed birthday cannot be parsed and timeMillis returns null, the
                // picker starts at the current time.
                val milliSeconds = userInfoBirthday.content.value.timeMillis()?: System.currentTimeMillis()
                // With current year Y, the selectable years run from Y-120 through Y.
                DialogDate.show(startYear = curYear - 120, endYear = curYear, timeMillis = milliSeconds){
                    setBirthday(it.formatDate())
                }
            }

            3 -> {
                DialogSex.show{
                    setSex(it)
                }
            }
        }
    }

    /**
     * The three setters work the same way: call the server first, and change the UI state, the
     * shared userInfo and the saved JSON only when success is true. On failure, nothing local
     * changes.
     */
    fun setUserName(userName: String){
        NetworkPackage.setUserName(userName){ success, _, _ ->
            if (success) {
                userInfoUserName.content.value = userName
                MyApp.instance.publicData.userInfo!!.userName = userName
                GlobalScope.launch {
                    DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo))
                }
            }
        }
    }

    fun setBirthday(birthday: String){
        NetworkPackage.setBirthday(birthday){ success, _, _ ->
            if (success) {
                userInfoBirthday.content.value = birthday
                MyApp.instance.publicData.userInfo!!.birth = birthday
                GlobalScope.launch {
                    DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo))
                }
            }
        }
    }

    fun setSex(sex: Sex){
        // The server receives sex.value, while the UI shows sex.title.
        NetworkPackage.setSex(sex.value){ success, _, _ ->
            if (success) {
                userInfoSex.content.value = sex.title
                MyApp.instance.publicData.userInfo!!.sex = sex.value
                GlobalScope.launch {
                    DataStoreUtils.putValue("user_info", Gson().toJson(MyApp.instance.publicData.userInfo))
                }
            }
        }
    }
}
