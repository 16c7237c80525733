/*
 * Walks a three-level region tree that NetworkPackage fetches one level at a time. list holds the
 * options for the level being browsed, and listSelect holds the path chosen so far. itemClick adds
 * or replaces a step in the path, then either fetches the next level or, once the path has three
 * steps, returns it to the previous navigation entry. selectItemClick jumps back to an earlier
 * step by cutting the path and reloading that step's children. requestSeq ties each response to
 * the latest getList call, so only that response can fill list.
 */
package com.evrabex.project.ui.view.client.set

import com.evrabex.project.util.args
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.LocalAddress
import com.evrabex.project.config.YsArea
import com.evrabex.project.network.NetworkPackage

/**
 * A three-level region picker. `ysAreaType` picks the result key: 1 gives "ys_address" and also
 * sets `publicData.setLocation`, 2 gives "ys_address_bank", and 3 gives "ys_address_standby". Other
 * values store nothing.
 */
class YsAreaViewModel(val ysAreaType: Int?) : ViewModel() {


    val listSelect = mutableStateListOf<YsArea>()
    val list = mutableStateListOf<YsArea>()
    /**
     * Each getList increments it, and a response whose captured seq differs is dropped, so a slow
     * reply for an earlier level cannot overwrite the current one.
     */
    private var requestSeq = 0


    fun getList(areaLevel: String, parentCityCd: String, areaCode: String, cityNm: String) {
        // Cleared up front, so list stays empty until the matching response arrives, and stays
        // empty on failure or null data.
        list.clear()
        val seq = ++requestSeq
        NetworkPackage.getYsRegionsList(areaLevel, parentCityCd, areaCode, cityNm) { isSuccess, data, msg ->
            if (seq == requestSeq && isSuccess && data != null) {
                // Expects data.areaInfoList; a missing object or array, or a null parse, adds
                // nothing.
                data.getJSONObject("data")?.getJSONArray("areaInfoList")?.run {
                    val pieceList = Gson().fromJson<List<YsArea>?>(
                        toString(),
                        object : TypeToken<List<YsArea>>() {}.type
                    )
                    if (pieceList != null) {
                        list.addAll(pieceList)
                    }
                }
            }
        }
    }

    //选择上边条目
    fun selectItemClick(index: Int) {
        // Keeps entries 0 through index; for example, a path of 3 with index 0 is cut down to its
        // first entry.
        listSelect.removeRange(index + 1, listSelect.size)
        // Reloads the children of the tapped step; areaLevel must parse as an Int, and level "1"
        // requests "2".
        getList(
            (listSelect[index].areaLevel.toInt() + 1).toString(),
            listSelect[index].cityCd,
            listSelect[index].areaCode,
            listSelect[index].cityNm
        )
    }

    fun itemClick(index: Int) {
        // A step with the same cityCd as the tapped option is replaced in place; otherwise the
        // option is appended as the next step.
        val s = listSelect.indexOfFirst {
            it.cityCd == list[index].cityCd
        }
        if (s != -1) {
            listSelect[s] = list[index]
        } else {
            listSelect.add(list[index])
        }
        // Three steps are read as province, city and area at indices 0, 1 and 2.
        if (listSelect.size == 3) {
            //选择完毕
            MyApp.instance.nav.previousBackStackEntry?.args?.run {
                if (ysAreaType == 1) {
                    // Null names become empty strings, and an area whose isAble is "2" is stored
                    // with an empty areaCode.
                    val localAddress = LocalAddress(
                        province = listSelect[0].cityNm ?: "",
                        provinceCode = listSelect[0].cityCd,
                        city = listSelect[1].cityNm ?: "",
                        cityCode = listSelect[1].cityCd,
                        area = listSelect[2].cityNm ?: "",
                        areaCode = if (listSelect[2].isAble == "2") "" else listSelect[2].cityCd,
                        address = null // no street address: the pages read a non-null one as a map-picker result
                    )
                    putSerializable("ys_address", localAddress)
                    // Only this branch writes to publicData, and this copy keeps null names
                    // instead of turning them into empty strings.
                    MyApp.instance.publicData.setLocation(LocalAddress().apply {
                        province = listSelect[0].cityNm
                        provinceCode = listSelect[0].cityCd
                        city = listSelect[1].cityNm
                        cityCode = listSelect[1].cityCd
                        area = listSelect[2].cityNm
                        areaCode = if (listSelect[2].isAble == "2") "" else listSelect[2].cityCd
                    })
                }
                if (ysAreaType == 2) {
                    val localAddress = LocalAddress(
                        province = listSelect[0].cityNm ?: "",
                        provinceCode = listSelect[0].cityCd,
                        city = listSelect[1].cityNm ?: "",
                        cityCode = listSelect[1].cityCd,
                        area = listSelect[2].cityNm ?: "",
                        areaCode = if (listSelect[2].isAble == "2") "" else listSelect[2].cityCd,
                        address = ""
                    )
                    putSerializable("ys_address_bank", localAddress)
                }
                if (ysAreaType == 3) {
                    val localAddress = LocalAddress(
                        province = listSelect[0].cityNm ?: "",
                        provinceCode = listSelect[0].cityCd,
                        city = listSelect[1].cityNm ?: "",
                        cityCode = listSelect[1].cityCd,
                        area = listSelect[2].cityNm ?: "",
                        areaCode = if (listSelect[2].isAble == "2") "" else listSelect[2].cityCd,
                        address = ""
                    )
                    putSerializable("ys_address_standby", localAddress)
                }
                // This sits inside the run block, so the pop happens only when a previous entry
                // with args exists.
                MyApp.instance.nav.popBackStack()
            }
        } else {
            //加载下一级
            getList(
                (list[index].areaLevel.toInt() + 1).toString(),
                list[index].cityCd,
                list[index].areaCode,
                list[index].cityNm
            )
        }

    }

}
