/*
 * A singleton that wraps the AMap location client and delivers each successful fix to a callback
 * as a LocalAddress. startLocation stops any earlier run and asks for location permission. Once
 * permission is granted, onInit builds a fresh client with its listener and options, and the
 * client is then started. An optional background thread posts a "weak signal" toast every ten
 * seconds until stopLocation or onDestroy interrupts it. locationClient and thread are shared
 * state that each later start replaces.
 */
package com.evrabex.project.util

import android.annotation.SuppressLint
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.evrabex.library.utils.ToastUtil
import com.evrabex.library.utils.permission.PermissionUtil
import com.evrabex.project.base.MainActivity
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import kotlin.concurrent.thread

object LocalUtil {
    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null
    var thread: Thread? = null

    /**
     * Runs once on the first access to the object, so privacy consent is recorded before onInit
     * can construct any client.
     */
    init {
        // 隐私合规
        AMapLocationClient.updatePrivacyShow(MyApp.instance.applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(MyApp.instance.applicationContext, true)
    }

    fun onInit(complete: (LocalAddress) -> Unit, isOnce: Boolean) {
        // Destroys the previous client so only one listener is still delivering results.
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(MyApp.instance.applicationContext)
        locationClient?.setLocationListener { location ->
            if (location.errorCode == 0) {
                val latitude = location.latitude
                val longitude = location.longitude
                val province = location.province
                val city = location.city
                val district = location.district
                complete.invoke(
                    LocalAddress(
                        province = province,
                        city = city,
                        area = district,
                        latitude = latitude,
                        longitude = longitude
                    )
                )
                // A single fix is handled here rather than through isOnceLocation, which stays
                // false. Calling stopLocation also interrupts the toast thread.
                if (isOnce) {
                    stopLocation()
                }
            }
        }
        locationClient?.apply {
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isGpsFirst = false
            option.httpTimeOut = 30000L
            option.isNeedAddress = true
            // Keeps locating continuously every 2000 ms until stopped.
            option.interval = 2000L
            option.isOnceLocation = false
            option.isOnceLocationLatest = false
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            option.isSensorEnable = false
            option.isWifiScan = true
            option.isLocationCacheEnable = true
            setLocationOption(option)
        }

    }

    fun startLocation(isOnce: Boolean, showToast: Boolean, complete: (LocalAddress) -> Unit) {
        // Ends the previous run's toast thread and client before the permission request, so a new
        // start never overlaps an old one.
        stopLocation()
        PermissionUtil.getLocationPermission { if (it) {
            onInit(complete, isOnce)
            if (showToast) {
                // 每10秒提示一次信号弱，直到线程被中断
                thread =
                    thread {
                        // An interrupt while sleeping throws and is caught here, which ends the
                        // loop and the thread.
                        try {
                            while (true) {
                                Thread.sleep(10000L)
                                (MyApp.instance.nav.context as MainActivity).runOnUiThread {
                                    ToastUtil.showToast("定位信号弱")
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
            }
            locationClient?.startLocation()
        } else {
            ToastUtil.showToast("定位授权失败")
        }
        }
    }


    /**
     * Stops updates but keeps the client, so it can be started again.
     */
    fun stopLocation() {
        thread?.interrupt()
        locationClient?.stopLocation()
    }

    /**
     * Interrupting the thread first means no further toasts are posted after the client is
     * released.
     */
    fun onDestroy() {
        thread?.interrupt()
        locationClient?.onDestroy()
    }
}
