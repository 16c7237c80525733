/*
 * Shows an address-picking screen: an AMap 2D MapView with a search field and a fixed center
 * marker fills the top half, and the addresses in MapSelectViewModel.list fill the bottom half.
 * The view model keeps the MapView once the factory builds it, and the lifecycle observer and
 * disposal code reach the map only through model.mapView. Text input goes into model.searchKey.
 * The keyboard's search action and the search icon both call model.startSearch, and tapping a row
 * passes its index to model.selectAddress.
 */
package com.evrabex.project.ui.view.client.set

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.amap.api.maps2d.MapView
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

@Composable
fun MapSelectPage(
    savedInstanceState: Bundle?,
    model: MapSelectViewModel = viewModel()
) {
    Column {
        HeadView(title = "选择地址")
        // Both this Box and the LazyColumn below use weight(1f), so they split the column's height
        // evenly between the map and the list.
        Box(Modifier.fillMaxSize().weight(1f)) {
            // The factory runs only when the view is first created. The MapView uses the
            // application context and receives the saved Bundle through onCreate, which may be
            // null on a first launch.
            AndroidView(
                factory = {
                    val mapView =
                        MapView(MyApp.instance.applicationContext).apply { onCreate(savedInstanceState) }
                    model.run {
                        setMapCenter2()
                        // The view is stored in the model before setMapScrollListener is called.
                        // The lifecycle observer and onDispose below also read the map from
                        // model.mapView rather than from this local.
                        this.mapView = mapView
                        setMapScrollListener()
                    }
                    model.mapView
                },
                modifier = Modifier.fillMaxSize()
            )

            val lifecycleOwner = LocalLifecycleOwner.current
            // When lifecycleOwner or model changes, onDispose removes the old observer and
            // destroys the map before a new observer is registered.
            DisposableEffect(lifecycleOwner, model) {
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Only resume and pause are forwarded here. Creation happens in the
                        // factory and destruction happens in onDispose.
                        Lifecycle.Event.ON_RESUME -> model.mapView.onResume()
                        Lifecycle.Event.ON_PAUSE -> model.mapView.onPause()
                        else -> {}
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    // The map is destroyed when this effect leaves composition, for example when
                    // the page is removed, or when one of its keys changes.
                    model.mapView.onDestroy()
                }
            }

            //搜索框
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 5.dp)
                    .background(color = MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
            ) {

                // The field holds no text state of its own. Its contents always come from
                // model.searchKey, so typing only appears after the model stores each change.
                BasicTextField(
                    value = model.searchKey,
                    onValueChange = { model.searchKey = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { model.startSearch() }),
                    singleLine = true
                ) { innerTextField ->
                    if (model.searchKey.isBlank())
                        // The hint shows only while the key is blank, so whitespace alone still
                        // shows it. It is drawn in the same slot as the input, underneath it.
                        Text(
                            text = "请输入搜索关键字",
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = 14.sp
                        )
                    // The decoration lambda must call innerTextField, or the editable text is not
                    // drawn at all.
                    innerTextField()
                }

                // Tapping the icon runs the same search as the keyboard's Search action.
                Icon(
                    painter = painterResource(R.mipmap.sousuo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .clickable { model.startSearch() },
                    tint = Color.Unspecified
                )
            }


            // This marker is a Compose overlay centered on the Box, so it stays fixed while the
            // map scrolls beneath it. Because the map fills the same Box, the marker sits over the
            // map's center.
            Icon(
                painter = painterResource(R.mipmap.icon_marker_location),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.Unspecified
            )

        }

        // spacedBy(1.dp) leaves one-dp gaps between the rows' surface backgrounds, and these gaps
        // act as separators.
        LazyColumn(modifier = Modifier.fillMaxSize().weight(1f), verticalArrangement = Arrangement.spacedBy(1.dp)) {
            itemsIndexed(model.list) { i, item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colorScheme.surface)
                        .avoidRepeatClickable {
                            // The row passes its position rather than the item, so the model must
                            // resolve the index against its own list.
                            model.selectAddress(i)
                        }
                        .padding(10.dp)
                ) {
                    // A null title or address is shown as an empty line rather than skipped, so
                    // every row keeps the same layout.
                    Text(item.title ?:"", color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
                    Spacer(Modifier.height(2.dp))
                    Text(item.address ?:"", color = MaterialTheme.colorScheme.onSecondary, fontSize = 12.sp)
                }
            }
        }
    }
}
