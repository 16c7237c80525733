/*
 * Shows a bottom-aligned row of three map-app icons and, when one is tapped, launches that app
 * with a route to a stored destination, or opens its app-store page if the launch throws. show()
 * stores the activity, coordinates and address in the singleton's fields and only then calls
 * showDialog(), so click handlers read the latest values. Each handler builds a scheme-specific
 * route URI, starts it through act, then dismisses the dialog. The skipToBaiDuMap route first
 * passes origin and destination through gaoDeToBaiDu, whose callback receives each converted pair.
 */
package com.evrabex.project.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evrabex.library.dialog.DialogBase
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A single shared instance, so each show() call overwrites the destination and activity left by
 * the previous one.
 */
object DialogSelectMapType:DialogBase() {
    /**
     * Reading it before the first show() throws UninitializedPropertyAccessException, so the
     * skipTo methods depend on show() having run.
     */
    lateinit var act: ComponentActivity
    /**
     * Kept as strings and inserted into the URIs as given; only skipToBaiDuMap parses them as
     * Double.
     */
    var latitude:String=""
    var longitude:String=""
    var address:String=""
    fun show(act: ComponentActivity, latitude: String, longitude: String, address: String){
        this.act=act
        this.latitude=latitude
        this.longitude=longitude
        this.address=address
        // The fields are assigned before showing because the composed click handlers read them at
        // tap time.
        showDialog()
    }
    @Composable
    override fun DialogContent() {
        Column (modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
            Row (modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 0.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top){
                Icon(
                    painter = painterResource(id = R.mipmap.gaode_icon),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // dismissDialog() runs after the call returns, whether the map launched,
                        // the store fallback opened or both failed.
                        skipToGaoDeMap()
                        dismissDialog()
                    },
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.mipmap.baidu_icon),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        skipToBaiDuMap()
                        dismissDialog()
                    },
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.mipmap.tengxun_icon),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        skipToTengXunMap()
                        dismissDialog()
                    },
                    tint = Color.Unspecified
                )
            }

        }
    }

    fun skipToGaoDeMap() {
        try {
            // With latitude "39.9", longitude "116.4" and address "A B", the destination becomes
            // dlat=39.9&dlon=116.4&dname=A%20B; only the address is encoded.
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address)}&dev=0&t=0")
                )
            intent.addCategory("android.intent.category.DEFAULT")
            // If no activity handles the amapuri scheme, startActivity throws and the catch opens
            // the store page; if that also has no handler, the error is only printed.
            act.startActivity(intent)
        } catch (e: Exception) {
            try{
                act.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.autonavi.minimap")))
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
    }

    fun skipToBaiDuMap() {
        this.gaoDeToBaiDu(
            MyApp.instance.publicData.localAddress?.latitude ?: 0.0,
            MyApp.instance.publicData.localAddress?.longitude ?: 0.0
        ) { startLatitude, startLongitude ->
            //起点已转为百度经纬度，再转换终点
            this.gaoDeToBaiDu(latitude.toDouble(), longitude.toDouble()) { endLatitude, endLongitude ->
                try {
                    val intent = Intent()
                    // Both origin and destination are the converted pairs, written as
                    // latitude,longitude.
                    intent.data = Uri.parse("baidumap://map/direction?origin=$startLatitude,$startLongitude&destination=${endLatitude},${endLongitude}&mode=driving&src=com.example.app")

                    intent.addCategory("android.intent.category.DEFAULT")
                    act.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    try{
                        act.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.baidu.BaiduMap")))
                    }catch (e: ActivityNotFoundException){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun skipToTengXunMap() {
        try {
            val intent= Intent()
            // Coordinates go in unconverted and the route type is walk; the origin name and
            // address are encoded, and a missing local position yields an empty name at 0.0,0.0.
            intent.data= Uri.parse("qqmap://map/routeplan?type=walk&from=${Uri.encode(MyApp.instance.publicData.localAddress?.address?:"")}&fromcoord=${MyApp.instance.publicData.localAddress?.latitude?:0.0},${MyApp.instance.publicData.localAddress?.longitude?:0.0}&to=${Uri.encode(address)}&tocoord=${latitude},${longitude}&referer=YOUR_TENCENT_MAP_KEY")
            intent.addCategory("android.intent.category.DEFAULT")
            act.startActivity(intent)
        }catch (e:Exception){
            try {
                act.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.tencent.map")))
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }

    }
    //高德(GCJ-02)坐标转百度(BD-09)坐标
    fun gaoDeToBaiDu(latitude: Double, longitude: Double, callBack: (Double, Double) -> Unit) {
        // Treats the point as x=longitude, y=latitude, perturbs its radius and angle slightly,
        // then adds fixed offsets; the result goes to callBack synchronously, latitude first.
        val x_pi = 52.35987755982988
        val x = longitude
        val y = latitude
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
        val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
        val bd_lon = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        callBack(bd_lat,bd_lon)
    }

}
