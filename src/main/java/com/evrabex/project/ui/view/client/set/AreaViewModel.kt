/*
 * Drives a three-level region picker. getList loads one level of regions into list. itemClick
 * records a pick in listSelect and then either loads the next level or, once three picks exist,
 * passes the address back and pops the screen. selectItemClick steps back to an earlier level by
 * trimming the picks and reloading that level's siblings. requestId makes sure only the newest
 * request fills list.
 */
package com.evrabex.project.ui.view.client.set

import com.evrabex.project.util.args
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.database.bean.RegionsBean
import com.evrabex.project.network.NetworkPackage

class AreaViewModel : ViewModel() {

    val listSelect = mutableStateListOf<RegionsBean>()
    val list = mutableStateListOf<RegionsBean>()
    private var requestId = 0

    fun getList(code: String) {
        list.clear()
        // Each call bumps requestId, so a slower response for an earlier code fails the id check
        // and is dropped instead of mixing two levels.
        val id = ++requestId
        NetworkPackage.getRegionsList(code) { isSuccess, jsonObject, _ ->
            if (isSuccess && jsonObject != null && id == requestId) {
                jsonObject.getJSONArray("data")?.let { jsonArray ->
                    Gson().fromJson<List<RegionsBean>?>(
                        jsonArray.toString(),
                        object : TypeToken<List<RegionsBean>>() {}.type
                    )?.let { list.addAll(it) }
                }
            }
        }
    }

    fun selectItemClick(index: Int) {
        // Keeps picks 0..index. For example, with three picks and index 0, only the first stays,
        // and its siblings are reloaded through its parentCode.
        listSelect.removeRange(index + 1, listSelect.size)
        getList(listSelect[index].parentCode!!)
    }

    fun itemClick(index: Int) {
        // A pick sharing a parentCode with an existing pick belongs to the same level and replaces
        // it; otherwise it is appended as the next level.
        val selectIndex = listSelect.indexOfFirst { it.parentCode == list[index].parentCode }
        if (selectIndex != -1) {
            listSelect[selectIndex] = list[index]
        } else {
            listSelect.add(list[index])
        }
        if (listSelect.size == 3) {

            // The result goes to the previous entry's args, with null names turned into "", and
            // also to publicData together with the area codes.
            MyApp.instance.nav.previousBackStackEntry?.args?.putSerializable(
                "local_address",
                LocalAddress(
                    province = listSelect[0].areaName ?: "",
                    city = listSelect[1].areaName ?: "",
                    area = listSelect[2].areaName ?: "",
                    town = ""
                )
            )


            MyApp.instance.publicData.setLocation(LocalAddress().apply {
                province = listSelect[0].areaName
                provinceCode = listSelect[0].areaCode
                city = listSelect[1].areaName
                cityCode = listSelect[1].areaCode
                area = listSelect[2].areaName
                areaCode = listSelect[2].areaCode
            })

            MyApp.instance.nav.popBackStack()
        } else {
            // Fewer than three picks, so the children of the tapped region are loaded next.
            getList(list[index].areaCode!!)
        }
    }


}
