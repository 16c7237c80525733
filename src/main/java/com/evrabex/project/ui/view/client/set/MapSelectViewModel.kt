/*
 * Drives a map picker screen. It centers an AMap view on a geocoded place or a device location,
 * runs a nearby POI search each time the camera stops, and hands the chosen POI back to the
 * previous navigation entry. The UI must assign mapView before any method here runs, because every
 * callback reaches the map through it. setMapScrollListener ties list to the camera: each finished
 * camera change replaces list with POIs around the new center. selectAddress reads list by index,
 * so it depends on what the last finished POI search left there.
 */
package com.evrabex.project.ui.view.client.set

import com.evrabex.project.util.args
import android.annotation.SuppressLint
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.evrabex.library.utils.ToastUtil
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress

class MapSelectViewModel : ViewModel() {


    /**
     * Held by the ViewModel and assigned by the UI; reading it before assignment throws
     * UninitializedPropertyAccessException, and that includes every geocode and camera callback
     * below.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var mapView: MapView

    //搜索
    var searchKey by mutableStateOf("")

    /**
     * POIs around the last camera center, rebuilt as a whole by each POI search result;
     * selectAddress indexes into it.
     */
    val list = mutableStateListOf<LocalAddress>()

    fun startSearch() {

        // A new GeocodeSearch and listener are built on each call, so repeated searches run
        // independently and each moves the camera when its own answer arrives.
        val search = GeocodeSearch(MyApp.instance.nav.context)
        search.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // Only the first geocode hit is used; a null result or an empty address list
                // leaves the camera where it is, and rCode is not checked.
                if (result?.geocodeAddressList?.firstOrNull() != null) {
                    // Every centering move in this class uses zoom 15.
                    mapView.map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                result.geocodeAddressList.firstOrNull()!!.latLonPoint.latitude,
                                result.geocodeAddressList.firstOrNull()!!.latLonPoint.longitude
                            ), 15.0f
                        )
                    )
                }
            }

            override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {}
        })
        // The query text is searchKey as typed, scoped to the city of temAddress, or to an empty
        // city when that is null.
        val query = GeocodeQuery(searchKey, MyApp.instance.publicData.temAddress.city ?: "")
        search.getFromLocationNameAsyn(query)

    }

    /**
     * Centers on the stored localAddress when there is one, otherwise on the location that
     * publicData.getLocation reports.
     */
    fun setMapCenter() {
        var latLng = LatLng(0.0, 0.0)
        if (MyApp.instance.publicData.localAddress != null) {
            // A null latitude or longitude inside localAddress becomes 0.0.
            latLng = LatLng(
                MyApp.instance.publicData.localAddress?.latitude ?: 0.0,
                MyApp.instance.publicData.localAddress?.longitude ?: 0.0
            )

            val search = GeocodeSearch(MyApp.instance.applicationContext)
            search.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    // The geocode result only decides whether to move: its coordinates are not
                    // read, and the camera goes to the stored latLng built above.
                    if (result?.geocodeAddressList?.firstOrNull() != null) {
                        mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                15.0f
                            )
                        )
                    }
                }

                override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {}
            })
            // The query joins province, city and area with no separator and no city scope.
            val query = GeocodeQuery(
                MyApp.instance.publicData.localAddress?.province + MyApp.instance.publicData.localAddress?.city + MyApp.instance.publicData.localAddress?.area,
                ""
            )
            search.getFromLocationNameAsyn(query)
        } else {
            MyApp.instance.publicData.getLocation { location ->
                latLng = LatLng(
                    location.latitude, location.longitude
                )
                // In this branch the camera goes straight to the reported location, with no
                // geocoding step.
                mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        15.0f
                    )
                )
            }
        }
    }

    //设置地图初始位置
    fun setMapCenter2() {
        // Builds a name from the parts of temAddress, skipping null or empty ones; for example,
        // province "A", city null and area "C" give "AC".
        var address = ""
        if (MyApp.instance.publicData.temAddress.province != null && MyApp.instance.publicData.temAddress.province != "") {
            address += MyApp.instance.publicData.temAddress.province
        }
        if (MyApp.instance.publicData.temAddress.city != null && MyApp.instance.publicData.temAddress.city != "") {
            address += MyApp.instance.publicData.temAddress.city
        }
        if (MyApp.instance.publicData.temAddress.area != null && MyApp.instance.publicData.temAddress.area != "") {
            address += MyApp.instance.publicData.temAddress.area
        }
        println("++++++++++++++++++++++++++++++++")
        println(address)
        // A non-empty name is geocoded, and the camera goes to the first hit's coordinates; an
        // empty one hands off to setMapCenter, which uses localAddress or the device location.
        if (address != "") {


            // The callback passed to getLocation is empty.
            MyApp.instance.publicData.getLocation { }

            val search = GeocodeSearch(MyApp.instance.applicationContext)
            search.setOnGeocodeSearchListener(object : OnGeocodeSearchListener {
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    if (result?.geocodeAddressList?.firstOrNull() != null) {
                        mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    result.geocodeAddressList.firstOrNull()!!.latLonPoint.latitude,
                                    result.geocodeAddressList.firstOrNull()!!.latLonPoint.longitude
                                ), 15.0f
                            )
                        )
                    }
                }

                override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {}
            })
            // Unlike startSearch, this geocode has no city scope.
            val query = GeocodeQuery(address, "")
            search.getFromLocationNameAsyn(query)

        } else {
            setMapCenter()
        }
    }

    //设置地图滑动监听
    fun setMapScrollListener() {
        // Only a finished camera change starts a POI search; the onCameraChange events in between
        // are ignored.
        mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {}
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (cameraPosition == null) {
                    return
                }
                // Empty keyword plus a fixed set of type codes; only the first page, of at most 50
                // results, is requested.
                val query = PoiSearchV2.Query("", "050000|070000|110000|120000|170000|010400|011000|060000|100000|150000|190000|060400")
                query.pageSize = 50
                query.pageNum = 1
                val poiSearchV2 = PoiSearchV2(MyApp.instance.applicationContext, query)
                val latLng = cameraPosition.target
                // The search area is a circle of 10000 m radius around the camera target, and the
                // third argument asks for results ordered by distance.
                poiSearchV2.bound = PoiSearchV2.SearchBound(
                    LatLonPoint(
                        latLng.latitude,
                        latLng.longitude
                    ), 10000, true
                ) //设置周边搜索的中心点以及区域

                poiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                        // Only result code 1000 replaces the list; any other code keeps the old
                        // list and shows a toast.
                        if (code == 1000) {
                            // Collected into a plain list first, so the observable list changes
                            // only through one clear and one addAll; when searches overlap,
                            // whichever response arrives last decides the list.
                            val listPieces: MutableList<LocalAddress> = ArrayList()
                            // A null result or null pois leaves listPieces empty, so list ends up
                            // empty.
                            result?.pois?.forEach {
                                listPieces.add(
                                    LocalAddress(
                                        title = it.title,
                                        province = it.provinceName,
                                        provinceCode = it.provinceCode,
                                        city = it.cityName,
                                        cityCode = it.cityCode,
                                        area = it.adName,
                                        areaCode = it.adCode,
                                        address = it.snippet,
                                        latitude = it.latLonPoint.latitude,
                                        longitude = it.latLonPoint.longitude
                                    )
                                )
                            }
                            list.clear()
                            list.addAll(listPieces)
                        } else {
                            ToastUtil.showToast("地图数据异常")
                        }
                    }

                    override fun onPoiItemSearched(item: PoiItemV2?, rcode: Int) {}
                })
                poiSearchV2.searchPOIAsyn()

            }

        })

    }

    /**
     * index must be a valid position in the current list, otherwise list[index] throws.
     */
    fun selectAddress(index: Int) {
        MyApp.instance.nav.previousBackStackEntry?.args?.run {
            // The same POI is stored under both keys, so whichever key the previous screen reads
            // receives it.
            putSerializable("local_address", list[index])
            putSerializable("ys_address", list[index])
        }

        // This sits outside the run block, so the pop happens even when there is no previous entry
        // to receive the result.
        MyApp.instance.nav.popBackStack()

    }


}
