/*
 * Builds a contact screen with a header, four label/value rows separated by 1dp gaps, and an
 * embedded 2D map that fills the remaining space. Each row passes taps to the shared
 * ContactUsViewModel, which opens the dialer for phone numbers. The map view is created once in
 * the AndroidView factory, given one marker at a fixed coordinate, stored on the view model's
 * mapView field and then returned. The caller supplies the host's saved-state bundle, which the
 * map view receives in onCreate.
 */
package com.evrabex.project.ui.view.client.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

@Composable
fun ContactUsPage(savedInstanceState: Bundle?, viewModel: ContactUsViewModel = viewModel()) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeadView("联系我们")

        ItemView(R.mipmap.dianhua, "客服电话", "4000000000", viewModel)
        // The 1dp spacer leaves a thin gap between the surface-coloured rows, which acts as a
        // separator line.
        Spacer(modifier = Modifier.height(1.dp))
        ItemView(R.mipmap.dianhua, "投诉电话", "13000000000", viewModel)
        Spacer(modifier = Modifier.height(1.dp))
        ItemView(R.mipmap.youxiang, "邮箱", "service@mail.example", viewModel)
        Spacer(modifier = Modifier.height(1.dp))
        // The address holds a newline, so this row's value text spans two lines inside the 50dp
        // row.
        ItemView(R.mipmap.dizhi, "地址", viewModel.companyAddress, viewModel)
        Spacer(modifier = Modifier.height(1.dp))

        // The factory runs only when the view is first created, so the map is built and configured
        // once rather than on every recomposition; onCreate has to run before the map object is
        // used.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                val mapView = MapView(MyApp.instance.applicationContext)
                mapView.onCreate(savedInstanceState)
                val latLng = LatLng(25.114263, 104.919255)
                mapView.map.addMarker(
                    MarkerOptions().apply {
                        // The marker and the camera share one coordinate, so the marker starts
                        // centred on screen at zoom level 15.
                        position(latLng)
                        title("星河网络集团")
                        // The snippet reuses the view model's address, so the marker's info text
                        // matches the address row above.
                        snippet(viewModel.companyAddress)
                        // A bitmap decoded from a mipmap resource replaces the default marker
                        // icon.
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    mapView.resources,
                                    R.mipmap.icon_marker_location,
                                )
                            )
                        )
                    }
                )
                mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                viewModel.mapView = mapView
                viewModel.mapView
            },
        )
    }
}

/**
 * Draws one 50dp row: an icon, a title stretched across the middle and a right-aligned value, with
 * the value tappable only for phone entries.
 */
@Composable
fun ItemView(iconId: Int, title: String, info: String, viewModel: ContactUsViewModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 10.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // An unspecified tint keeps the icon's own colours instead of applying the theme's content
        // colour.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        // weight(1f) gives the title all the width left over after the icon and the value, which
        // pushes the value to the right edge.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 0.dp),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp,
        )

        // Only the value text's own bounds react to taps, and its displayed string is passed
        // unchanged to callPhone as the number.
        Text(
            text = info,
            modifier = Modifier.clickable {
                // Only phone entries open the dialer
                if (title.contains("电话")) {
                    viewModel.callPhone(info)
                }
            },
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            textAlign = TextAlign.End,
        )
    }
}
