// Stand-in for the app's server: the merchant (YS) account application, its images, review and signing, and the
// merchant-type change flow. Application `type` is its state: 0 draft, 1 审核中, 2 待签约, 3 完成, 4 审核拒绝.
package com.evrabex.stub.backend

private val REQUIRED = listOf("mercName" to "商户名称", "mercType" to "开户类型", "mercClsNm" to "经营类目", "busAddr" to "经营地址", "contactMan" to "联系人",
    "crpNm" to "法人姓名", "crpCertNo" to "法人证件号", "stlAccNm" to "结算户名", "stlAccNo" to "结算账号", "bankSubName" to "开户支行")
private val KEPT = setOf("id", "userId", "sysFlowId", "type", "imgArray", "imgs", "kind", "signId", "failMsg", "creatTime", "reviewAt")

private fun BackendServer.mainApply(u: J) = applies.find { it["kind"] == "main" && it.i("userId") == u.i("userId") }
private fun BackendServer.changeApply(u: J) = applies.find { it["kind"] == "change" && it.i("userId") == u.i("userId") }
private fun BackendServer.ownApply(r: Req, flowId: String) = me(r).let { u -> applies.find { it.s("sysFlowId") == flowId && it.i("userId") == u.i("userId") } } ?: fail("申请单不存在")

/** The application as the app reads it (imgArray is a JSON text); reviews it first if its time has come. */
private fun BackendServer.applyView(a: J): J {
    if (a.i("type") == 1 && System.currentTimeMillis() >= a.d("reviewAt").toLong()) {
        val have = a["imgs"].objs().map { it.s("type") }
        val need = listOf("A002" to "身份证人像面", "A003" to "身份证国徽面") + (if (a.i("mercType") in 3..4) listOf("A001" to "营业执照") else emptyList())
        val missing = need.filter { it.first !in have }.map { it.second } + (if (a.s("crpCertNo").length !in listOf(15, 18)) listOf("有效的法人证件号") else emptyList())
        if (missing.isEmpty()) { a["type"] = 2; a["signId"] = "S${id()}"; a["failMsg"] = "" }
        else { a["type"] = 4; a["failMsg"] = "审核未通过：缺少" + missing.joinToString("、") }
    }
    return LinkedHashMap(a).apply { put("imgArray", gson.toJson(a["imgs"] ?: emptyList<Any>())); listOf("imgs", "kind", "reviewAt").forEach { remove(it) } }
}

private fun applyData(r: Req): J = r.json(r.s("data")).also { b ->
    // a personal account (mercType 2) has no merchant name, category or contact on the app's form
    val missing = REQUIRED.filter { b.s(it.first).isBlank() && !(b.i("mercType") == 2 && it.first in setOf("mercName", "mercClsNm", "contactMan")) }.map { it.second } +
        (if (b.i("mercType") in 3..4 && (b.s("busNo").isBlank() || b.s("busNm").isBlank())) listOf("营业执照信息") else emptyList())
    check(missing.isEmpty(), "资料填写不完善：" + missing.joinToString("、"))
}

/** Signing done: the application is complete; a type change is copied into the main application. */
internal fun BackendServer.sign(a: J) {
    if (a.i("type") != 2) return
    a["type"] = 3; a["updateTime"] = now()
    val u = user(a.i("userId")) ?: return
    val main = if (a["kind"] == "change") mainApply(u)!!.also { m -> a.forEach { (k, v) -> if (k !in KEPT) m[k] = v }; applies.remove(a) } else a
    u["merCode"] = "M${u["userId"]}"
    if (main.i("mercType") in 3..4 && myShop(u) == null) shops += j("martId" to id(), "ownerId" to u["userId"], "martName" to main.s("mercShortName").ifBlank { main.s("mercName") },
        "channelId" to (main["channelId"] ?: 120), "categoryId" to null, "contact" to main.s("contactPhone"), "province" to main.s("busProviceName"),
        "city" to main.s("busCityName"), "area" to main.s("busAreaName"), "town" to "", "address" to main.s("busAddr"), "lat" to main.s("lat"), "lon" to main.s("lon"),
        "log" to "", "workArea" to "", "status" to 3, "auditNote" to "", "topFlag" to 0, "centerFlag" to 0, "agentOne" to 0, "createTime" to now())
}

internal fun BackendServer.merchantRoutes() {
    route("admart/ysinfo") { r -> ok(mainApply(me(r))?.let { applyView(it) } ?: j("type" to 0)) }
    route("admart/ysapply") { r ->
        val u = me(r); val b = applyData(r)
        val a = mainApply(u) ?: j("kind" to "main", "id" to id(), "userId" to u["userId"], "sysFlowId" to "F${id()}", "type" to 0, "creatTime" to now(), "imgs" to mutableListOf<Any?>()).also { applies += it }
        check(a.i("type") !in 1..2, "申请正在处理中，请勿重复提交")
        b.forEach { (k, v) -> if (k !in KEPT) a[k] = v }
        if (a.i("type") == 4) a["type"] = 0
        a["updateTime"] = now()
        // an opened account editing its base or settlement data stays open; the app's image page wants type 0
        ok(applyView(a).apply { put("type", 0) }, "保存成功")
    }
    route("api/oss/ysupload") { r ->
        val a = ownApply(r, r.s("sysFlowId"))
        check(r.s("type").isNotBlank() && r.s("name").isNotBlank(), "缺少图片类型")
        val url = store(r.parts["file"]?.takeIf { it.data.isNotEmpty() } ?: fail("请选择图片"))
        @Suppress("UNCHECKED_CAST") val imgs = a.getOrPut("imgs") { mutableListOf<Any?>() } as MutableList<Any?>
        imgs.removeAll { (it as Map<*, *>)["name"] == r.s("name") }
        imgs += j("name" to r.s("name"), "url" to url, "type" to r.s("type"), "msg" to "")
        ok(j("url" to url), "上传成功")
    }
    route("admart/ysexamine", "admart/ysadmartexamine") { r ->
        val a = ownApply(r, r.s("sysFlowId"))
        check(a.i("type") == 0 || a.i("type") == 4, if (a.i("type") == 3) "已开户成功" else "申请已提交，请耐心等待")
        check(a.s("crpNm").isNotBlank(), "请先填写开户资料")
        a["type"] = 1; a["failMsg"] = ""; a["reviewAt"] = System.currentTimeMillis() + reviewDelayMs
        ok(null, "提交成功，请等待审核")
    }
    route("epay/merch/getsign") { r ->
        val uid = uid(r)
        val a = applies.find { r.s("signId").isNotEmpty() && it.s("signId") == r.s("signId") && it.i("userId") == uid } ?: fail("签约单不存在")
        val url = "{BASE}/sign/${a.s("signId")}"
        sign(a) // no notice of the signature ever comes back, so handing out the sign page counts as signed
        ok(j("signUrl" to url))
    }
    route("admart/yschangequery") { r ->
        val u = me(r); val main = mainApply(u)
        check(main?.i("type") == 3, "请先完成开户")
        val c = changeApply(u) ?: LinkedHashMap(main!!).apply { // pre-assigned sysFlowId: the type-change image page reads it from here
            putAll(mapOf("kind" to "change", "id" to id(), "sysFlowId" to "F${id()}", "type" to 0, "imgs" to mutableListOf<Any?>(), "signId" to null, "failMsg" to "", "creatTime" to now()))
        }.also { applies += it }
        ok(j("admarinfo" to applyView(c), "baseinfo" to j(), "accinfo" to j()))
    }
    route("admart/ysadmartapply") { r ->
        val u = me(r); val b = applyData(r)
        val c = changeApply(u) ?: fail("请先查询变更信息")
        check(c.i("type") !in 1..2, "变更申请正在处理中")
        check(b.i("mercType") != mainApply(u)?.i("mercType"), "开户类型尚未变更")
        b.forEach { (k, v) -> if (k !in KEPT) c[k] = v }
        if (c.i("type") == 4) c["type"] = 0
        c["updateTime"] = now()
        ok(applyView(c), "保存成功")
    }
}
