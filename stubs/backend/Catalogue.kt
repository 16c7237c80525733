// Stand-in for the app's server: catalogue (channels, categories, goods, specs, images), search and paging, favourites,
// shops with distances, the seller's shop and goods editing, uploads, news, adverts, version, config, regions and banks.
package com.evrabex.stub.backend

import kotlin.math.*

internal fun BackendServer.shop(id: Int) = shops.find { it.i("martId") == id }
internal fun BackendServer.myShop(u: J) = shops.find { it.i("ownerId") == u.i("userId") }
internal fun BackendServer.ownShop(r: Req, martId: Int): J =
    shops.find { it.i("martId") == martId && it.i("ownerId") == uid(r) } ?: fail("店铺不存在或无权操作")
internal fun BackendServer.good(id: Int) = goods.find { it.i("goodId") == id } ?: fail("商品不存在")
internal fun BackendServer.ownGood(r: Req, id: Int) = good(id).also { ownShop(r, it.i("martId")) }

/** Goods as the app reads them: prices and stock from the specs, plus the names HomePage reads. */
internal fun BackendServer.goodView(g: J): J = LinkedHashMap(g).apply {
    val sp = specs.filter { it.i("goodId") == g.i("goodId") }
    if (sp.isNotEmpty()) {
        put("minPrice", sp.minOf { it.d("preferentialPrice") }); put("maxPrice", sp.maxOf { it.d("preferentialPrice") }); put("stock", sp.sumOf { it.i("stock") })
    }
    putAll(mapOf("title" to g["goodName"], "name" to g["goodName"], "price" to this["minPrice"], "tradePrice" to this["minPrice"], "type" to g["showInShelve"]))
}

/** A shop as the app reads it; with [from] (lat, lon) its distance in metres. */
internal fun shopView(s: J, from: Pair<Double, Double>? = null): J = LinkedHashMap(s).apply {
    listOf("province", "city", "area", "town", "address", "log", "contact", "workArea").forEach { if (this[it] == null) put(it, "") }
    val lat = s.s("lat").toDoubleOrNull(); val lon = s.s("lon").toDoubleOrNull()
    if (from != null && lat != null && lon != null) {
        val rad = Math::toRadians
        val h = sin(rad(lat - from.first) / 2).pow(2) + cos(rad(lat)) * cos(rad(from.first)) * sin(rad(lon - from.second) / 2).pow(2)
        val m = 2 * 6371000 * asin(sqrt(h))
        put("distance", "%.0f".format(m)); put("automatic", "%.2f".format(m / 1000))
    }
    putAll(mapOf("picImg" to s["log"], "shopname" to s["martName"], "info" to s.s("address")))
}

private fun BackendServer.inCategory(g: J, c: Int) =
    c == 0 || c == g.i("categoryId") || c == g.i("parentId") || c == g.i("channelId") || shop(g.i("martId"))?.i("categoryId") == c
private fun BackendServer.onShelf() = goods.filter { it.i("showInShelve") == 1 && shop(it.i("martId"))?.i("status") == 3 }
private fun BackendServer.found(g: J, k: String) = k.isEmpty() || listOf(g.s("goodName"), g.s("searchKey"), shop(g.i("martId"))?.s("martName") ?: "").any { k in it }
private fun BackendServer.searchGoods(r: Req): List<J> {
    val m = r.i("martId")
    return onShelf().filter { (m == 0 || it.i("martId") == m) && (m != 0 || inCategory(it, r.i("categoryId"))) && found(it, r.s("search")) }
}
private fun BackendServer.childTypes(tree: String, channelId: Int) = cats.filter { it["tree"] == tree && it.i("channelId") == channelId && it.i("parentId") == 0 }.map { f ->
    j("firstCategory" to catView(f), "secondCategory" to cats.filter { it["tree"] == tree && it.i("parentId") == f.i("categoryId") }.map(::catView))
}
private fun catView(c: J) = j("categoryId" to c["categoryId"], "categoryName" to c["categoryName"], "icon" to c["icon"])
private fun channelView(c: J) = j("channelId" to c["channelId"], "name" to c["name"])
private fun BackendServer.imgs(goodId: Int, kind: String) = images.filter { it.i("goodId") == goodId && it["kind"] == kind }
internal fun BackendServer.catalogueRoutes() {
    route("channel/list", "admartchannel/list") { _ -> ok(seed["channels"].objs().map(::channelView)) }
    route("category/list", "admartcategory/list") { r -> ok(childTypes("goods", r.i("channelId"))) }
    route("admartchannel/list2") { _ -> ok(seed["mccChannels"].objs().map(::channelView)) }
    route("admartcategory/list2") { r -> ok(childTypes("mcc", r.i("channelId"))) }
    route("good/main/search") { r -> ok(onShelf().filter { r.i("isShow") == 0 || it.i("showInHot") == 1 }.map { goodView(it) }) }
    route("good/page") { r -> ok(j("list" to onShelf().filter { inCategory(it, r.i("categoryId")) }.page(r).map { goodView(it) })) }
    route("good/goodpage") { r -> ok(j("list" to searchGoods(r).page(r).map { goodView(it) })) }
    route("good/list/search") { r -> ok(searchGoods(r).page(r).map { goodView(it) }) }
    route("good/detail/fetch") { r ->
        val g = good(r.i("goodId")); val c = cat(g.i("categoryId")); val p = cat(g.i("parentId"))
        ok(j("good" to goodView(g), "image" to imgs(g.i("goodId"), "banner"),
            "category" to j("categoryId" to g["categoryId"], "categoryName" to (c?.s("categoryName") ?: "")),
            "parentCategory" to j("categoryId" to g["parentId"], "categoryName" to (p?.s("categoryName") ?: "")),
            "channel" to (seed["channels"].objs().find { it.i("channelId") == g.i("channelId") }?.let(::channelView) ?: j()), "goodAttr" to j()))
    }
    route("goodspecprice/list/goodId/fetch", "goodspecprice/getGoodSpecPricelist") { r -> val g = good(r.i("goodId")); ok(specs.filter { it.i("goodId") == g.i("goodId") }) }
    route("gooddetail/detail/fetch") { r -> val g = good(r.i("goodId")); ok(j("goodId" to g["goodId"], "description" to g.s("introduce"))) }
    route("advertsdetail/list") { _ -> ok(seed["adverts"]) }

    // ---- favourites
    route("goodhouse/add") { r -> val g = good(r.i("goodId")); me(r).ids("favGoods").apply { if (g.i("goodId") !in this) add(0, g.i("goodId")) }; ok(null, "收藏成功") }
    route("goodhouse/cancel") { r -> me(r).ids("favGoods").removeAll { it == r.i("goodId") }; ok(null, "已取消收藏") }
    route("goodhouse/page") { r -> ok(me(r).ids("favGoods").mapNotNull { id -> goods.find { it.i("goodId") == id } }.page(r).map { goodView(it) }) }
    route("admarthouse/add") { r -> val s = shop(r.i("admartId")) ?: fail("店铺不存在"); me(r).ids("favShops").apply { if (s.i("martId") !in this) add(0, s.i("martId")) }; ok(null, "收藏成功") }
    route("admarthouse/cancel") { r -> me(r).ids("favShops").removeAll { it == r.i("admartId") }; ok(null, "已取消收藏") }
    route("admarthouse/page") { r -> ok(me(r).ids("favShops").mapNotNull(::shop).page(r).map { shopView(it) }) }

    // ---- shops, buyer side
    route("admart/list") { r -> ok(shops.filter { it.i("status") == 3 && (r.i("topFlag") == 0 || it.i("topFlag") == 1) && (r.i("centerFlag") == 0 || it.i("centerFlag") == 1) }.map { shopView(it) }) }
    route("admart/page") { r ->
        val from = (r.d("lat") to r.d("lon")).takeIf { it.first != 0.0 || it.second != 0.0 }
        val c = r.i("categoryId"); val k = r.s("keywords")
        ok(shops.filter { s -> s.i("status") == 3 && (c == 0 || c == s.i("categoryId") || c == cat(s.i("categoryId"))?.i("parentId") || c == s.i("channelId")) &&
            (k.isEmpty() || k in s.s("martName") || k in s.s("address")) }
            .map { shopView(it, from) }.sortedBy { it.s("distance").toDoubleOrNull() ?: 0.0 }.page(r))
    }
    route("admart/info/*") { r -> ok(shopView(shop(r.arg.toIntOrNull() ?: 0) ?: fail("店铺不存在"))) }

    // ---- the owner's shop and goods
    route("admart/my/info") { r ->
        val s = myShop(me(r))
        if (s == null) ok(null, "还未开通店铺") else shopView(s).let { ok(it, "操作成功", "admart" to it) }
    }
    route("admart/upinfo") { r ->
        val s = ownShop(r, r.i("martId"))
        listOf("martName", "log", "contact", "workArea", "province", "city", "area", "address", "lat", "lon").forEach { k -> r.s(k).takeIf { it.isNotEmpty() }?.let { s[k] = it } }
        ok(null, "修改成功")
    }
    route("goodPublish/page") { r ->
        val s = ownShop(r, r.i("martId"))
        ok(j("list" to goods.filter { it.i("martId") == s.i("martId") && it.i("showInShelve") == r.i("showInShelve") }.page(r).map { goodView(it) }))
    }
    route("goodPublish/unShelve/*") { r ->
        val g = ownGood(r, r.arg.toIntOrNull() ?: 0); val up = g.i("showInShelve") == 0
        if (up) check(specs.any { it.i("goodId") == g.i("goodId") }, "请先设置商品规格")
        g["showInShelve"] = if (up) 1 else 0; g["shelveTime"] = now()
        ok(null, if (up) "已上架" else "已下架")
    }
    route("goodPublish/delete") { r ->
        val ids = r.jsonList().map { it.toString().toDouble().toInt() }.onEach { ownGood(r, it) }
        goods.removeAll { it.i("goodId") in ids }; specs.removeAll { it.i("goodId") in ids }; images.removeAll { it.i("goodId") in ids }
        ok(null, "删除成功")
    }
    route("goodPublish/saveGood", "goodPublish/update") { r ->
        val b = r.json(); val s = ownShop(r, b.i("martId"))
        check(b.s("goodName").isNotBlank(), "请输入商品名称")
        check(b.d("minPrice") > 0, "请输入商品价格")
        val c = cat(b.i("categoryId")) ?: fail("请选择商品分类")
        val g = if (b.i("goodId") <= 0) j("goodId" to id(), "martId" to s["martId"], "showInShelve" to 0, "sales" to "0", "introduce" to "", "delFlag" to 0, "createTime" to now()).also { goods += it }
        else ownGood(r, b.i("goodId"))
        listOf("picImg", "goodName", "maxPrice", "minPrice", "stock", "sharePercent", "shippingFee", "categoryId").forEach { k -> b[k]?.let { g[k] = it } }
        g["channelId"] = c["channelId"]; g["parentId"] = c["parentId"]; g["updateTime"] = now()
        ok(j("id" to g["goodId"]), "保存成功")
    }
    route("categorySpec/goodspec/com/list") { _ ->
        ok((seed["specNames"] as List<*>).map { (it as List<*>).let { (id, n) -> j("id" to id, "categoryId" to 0, "specName" to n, "sort" to id.toString(), "isMobileShow" to "1") } })
    }
    route("goodspecprice/saveGoodSpecPrice") { r ->
        val rows = r.jsonList().objs()
        check(rows.isNotEmpty(), "请添加商品规格")
        // rows may come with goodId 0 (see the contract): then the goods of an existing row decides
        val gid = rows.map { it.i("goodId") }.firstOrNull { it != 0 }
            ?: rows.firstNotNullOfOrNull { row -> specs.find { row.i("id") != 0 && it.i("id") == row.i("id") }?.i("goodId") } ?: fail("缺少商品信息")
        ownGood(r, gid)
        check(rows.all { it.s("specValue").isNotBlank() && it.d("preferentialPrice") > 0 }, "请填写完整的规格和价格")
        specs.removeAll { it.i("goodId") == gid }
        rows.forEachIndexed { n, it ->
            specs += j("id" to it.i("id").takeIf { it != 0 }.let { x -> x ?: id() }, "goodId" to gid, "categorySpecId" to it.s("categorySpecId"), "specValue" to it.s("specValue"),
                "retailPrice" to it.d("retailPrice"), "preferentialPrice" to it.d("preferentialPrice"), "stock" to it.i("stock"),
                "defaultStatus" to if (n == 0) "1" else "0", "salesVolume" to "0", "status" to "1", "specImage" to it["specImage"])
        }
        ok(null, "保存成功")
    }
    route("gooddetail/save") { r -> val b = r.json(); ownGood(r, b.i("goodId"))["introduce"] = b.s("description"); ok(null, "保存成功") }
    route("goodimage/save") { r ->
        val list = r.json()["goodImages"].objs()
        list.map { it.i("goodId") }.distinct().forEach { gid -> ownGood(r, gid); images.removeAll { it.i("goodId") == gid && it["kind"] == "banner" } }
        list.forEach { images += j("goodId" to it.i("goodId"), "picImgId" to it.i("picImgId").takeIf { it != 0 }.let { x -> x ?: id() }, "picImg" to it.s("picImg"), "kind" to "banner") }
        ok(null, "保存成功")
    }
    route("goodimage/delete", "goodDetailImage/delete") { r ->
        val b = r.json(); val one = (b["goodImages"] ?: b["goodDetailImages"]).objs().firstOrNull() ?: fail("请选择图片")
        ownGood(r, one.i("goodId"))
        check(images.removeAll { it.i("picImgId") == one.i("picImgId") && it.i("goodId") == one.i("goodId") }, "图片不存在")
        ok(null, "删除成功")
    }
    route("goodDetailImage/search") { r -> ok(imgs(r.json().i("goodId"), "detail")) }
    route("goodDetailImage/save") { r ->
        val one = r.json()["goodDetailImages"].objs().firstOrNull() ?: fail("请选择图片")
        ownGood(r, one.i("goodId"))
        val old = images.find { one.i("picImgId") != 0 && it.i("picImgId") == one.i("picImgId") }
        if (old != null) old["picImg"] = one.s("picImg") else images += j("goodId" to one.i("goodId"), "picImgId" to id(), "picImg" to one.s("picImg"), "kind" to "detail")
        ok(null, "保存成功")
    }

    // ---- uploads (served back at /files/...)
    route("api/oss/upload") { r ->
        me(r)
        val url = store(r.parts["file"]?.takeIf { it.data.isNotEmpty() } ?: fail("请选择图片"))
        ok(j("url" to url), "上传成功", "url" to url)
    }

    // ---- content, version, config, regions, banks
    route("news/page") { r ->
        val all = seed["news"].objs().mapIndexed { n, it -> LinkedHashMap(it).apply { putAll(mapOf("id" to "${n + 1}", "code" to "N${n + 1}", "status" to 1, "sort" to n + 1, "createTime" to it["pubTime"])) } }
        val p = j("list" to all.sortedByDescending { it.s("pubTime") }.page(r), "totalCount" to all.size, "currPage" to maxOf(1, r.i("page")))
        ok(p, "操作成功", "page" to p)
    }
    route("sysapp/query") { r ->
        @Suppress("UNCHECKED_CAST") val v = seed["version"] as J
        check(r.json().s("appCode") == v.s("appCode"), "未找到版本信息")
        ok(v)
    }
    route("config/query") { r ->
        val v = (seed["config"] as Map<*, *>)[r.s("code")] ?: fail("未找到配置")
        ok(j("paramKey" to r.s("code"), "paramValue" to v))
    }
    route("sysarea/list") { r -> val p = r.s("parentCode").ifEmpty { "0" }; ok(regions.filter { it.s("parentCode") == p }) }
    route("epay/merch/areainfo") { r -> // the app sends the parent's cityNm along with parentCityCd: a name filter only without a parent
        val lvl = r.i("areaLevel"); val p = r.s("parentCityCd"); val nm = r.s("cityNm")
        ok(j("areaInfoList" to regions.filter { it.i("areaLevel") == lvl && (p.isEmpty() || it.s("parentCode") == p) && (nm.isEmpty() || p.isNotEmpty() || nm in it.s("areaName")) }
            .map { j("cityCd" to it["areaCode"], "areaCode" to it["areaCode"], "isAble" to "1", "cityNm" to it["areaName"], "areaLevel" to lvl.toString()) }))
    }
    route("epay/merch/findbin") { r ->
        val no = r.s("bankCardNo")
        check(Regex("\\d{14,30}").matches(no), "请输入正确的银行卡号")
        val b = seed["banks"].objs().find { bk -> (bk["bins"] as List<*>).any { no.startsWith(it.toString()) } } ?: fail("无法识别该银行卡")
        ok(j("minBanktype" to b["minBanktype"], "bankName" to b["bankName"]))
    }
    route("epay/merch/findcode") { r -> // branches: the bank's branch in the city and a sub-branch in each of its districts
        val bk = seed["banks"].objs().find { it.s("minBanktype") == r.s("bankType") } ?: fail("请先校验银行卡号")
        val city = regions.find { it.s("areaCode") == r.s("cityCode") } ?: fail("请先选择开户地区")
        val list = (listOf(city) + regions.filter { it.s("parentCode") == city.s("areaCode") }).mapIndexed { n, a ->
            j("bankCode" to bk.s("minBanktype") + a.s("areaCode") + "%03d".format(n), "bankName" to bk.s("bankName") + a.s("areaName") + if (n == 0) "分行" else "支行")
        }.filter { r.s("BankName").isEmpty() || r.s("BankName") in it.s("bankName") }
        ok(list)
    }
}
