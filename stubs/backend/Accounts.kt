// Stand-in for the app's server: seed loading, accounts (SMS codes, register, login, third-party keys, tokens),
// profile, invitations, addresses, bank card and pay password, and WeChat's sign-in endpoints.
package com.evrabex.stub.backend

import kotlin.random.Random

private fun Req.phone() = s("phone").also { check(Regex("1\\d{10}").matches(it), "请输入正确的手机号") }

internal fun BackendServer.loadSeed() {
    for ((tree, key) in listOf("goods" to "channels", "mcc" to "mccChannels")) seed[key].objs().forEach { ch ->
        (ch["cats"] as List<*>).forEach { f ->
            f as List<*>
            val fid = (f[0] as Number).toInt()
            cats += j("tree" to tree, "channelId" to ch.i("channelId"), "categoryId" to fid, "categoryName" to f[1], "parentId" to 0, "icon" to "{BASE}/img/cat-$fid.png")
            (f[2] as List<*>).forEach { s ->
                s as List<*>
                val sid = (s[0] as Number).toInt()
                cats += j("tree" to tree, "channelId" to ch.i("channelId"), "categoryId" to sid, "categoryName" to s[1], "parentId" to fid, "icon" to "{BASE}/img/cat-$sid.png")
            }
        }
    }
    fun region(parent: String, level: Int, v: Any?) {
        fun add(k: Any?) = k.toString().split(' ').also { (code, name) ->
            regions += j("areaCode" to code, "areaName" to name, "parentCode" to parent, "areaLevel" to level, "status" to 1)
        }[0]
        if (v is Map<*, *>) v.forEach { (k, c) -> region(add(k), level + 1, c) } else (v as List<*>).forEach { add(it) }
    }
    region("0", 1, seed["regions"])
    seed["shops"].objs().forEach { s ->
        shops += LinkedHashMap(s).apply { putIfAbsent("town", ""); put("status", 3); put("centerFlag", 0); put("agentOne", 0); put("auditNote", "") }
    }
    seed["goods"].objs().forEach { g ->
        val c = cat(g.i("categoryId"))!!
        val gid = g.i("goodId")
        goods += LinkedHashMap(g).apply {
            remove("specs"); remove("images")
            putAll(mapOf("channelId" to c["channelId"], "parentId" to c["parentId"], "showInShelve" to 1, "delFlag" to 0, "shippingFee" to 0.0, "createTime" to now()))
        }
        (g["specs"] as List<*>).forEachIndexed { n, row ->
            row as List<*>
            specs += j("id" to id(), "goodId" to gid, "categorySpecId" to row[0], "specValue" to row[1], "retailPrice" to row[2], "preferentialPrice" to row[3],
                "stock" to (row[4] as Number).toInt(), "defaultStatus" to if (n == 0) "1" else "0", "salesVolume" to "0", "status" to "1", "specImage" to g["picImg"])
        }
        (g["images"] as List<*>).forEach { images += j("goodId" to gid, "picImgId" to id(), "picImg" to it, "kind" to "banner") }
    }
    seed["users"].objs().forEach { su ->
        val u = newUser(su.s("phone"), su.s("password"), null)
        for (k in listOf("payPassword", "userName", "realName", "idCard")) u[k] = su[k]
        if (u.s("realName").isNotEmpty()) u["status"] = 3
        val own = (su["shops"] as? List<*>).orEmpty().mapNotNull { id -> shops.find { it.s("martId") == id.toString() } }
        own.forEach { it["ownerId"] = u["userId"] }
        own.firstOrNull()?.let { s -> // an opened merchant account (YS application done) for the seeded shop owners
            applies += j("kind" to "main", "id" to id(), "userId" to u["userId"], "sysFlowId" to "F${id()}", "type" to 3, "mercType" to 3,
                "mercName" to s["martName"], "mercShortName" to s["martName"], "contactMan" to u["realName"], "contactPhone" to u["phone"],
                "crpNm" to u["realName"], "crpCertNo" to u["idCard"], "busAddr" to s["address"], "channelId" to 1, "creatTime" to now(), "imgs" to mutableListOf<Any?>())
            u["merCode"] = "M${u["userId"]}"
        }
    }
}

internal fun BackendServer.cat(id: Int, tree: String = "goods") = cats.find { it.i("categoryId") == id && it["tree"] == tree }
internal fun BackendServer.userByPhone(p: String) = users.find { it.s("phone") == p }
internal fun BackendServer.user(id: Int?) = users.find { it.i("userId") == id }
internal fun BackendServer.me(r: Req): J = user(tokens[r.token]) ?: throw Fail(405, "请先登录")
internal fun BackendServer.uid(r: Req) = me(r).i("userId")
internal fun BackendServer.balance(u: J) = round2(records.filter { it.i("userId") == u.i("userId") }.sumOf { it.d("totalAmount") })
internal fun <T> List<T>.page(r: Req): List<T> {
    val limit = r.i("limit").takeIf { it > 0 } ?: 10
    return drop((maxOf(1, r.i("page")) - 1) * limit).take(limit)
}

internal fun BackendServer.record(u: J, amount: Double, tradeType: Int, title: String, mark: String) {
    val rid = id() // the app reads tradeMark as an Int (BalanceInfo): the record's number; the order/withdrawal reference goes in tradeNo
    records += j("id" to rid, "title" to title, "accountNo" to u["phone"], "totalAmount" to round2(amount), "userId" to u["userId"], "accountId" to u["userId"],
        "tradeType" to tradeType, "tradeWay" to if (amount < 0) 1 else 2, "tradeMark" to rid, "tradeNo" to mark, "remarks" to title, "status" to "1", "createTime" to now(), "delFlag" to "0", "version" to "0")
}

internal fun BackendServer.newUser(phone: String, password: String, recommendId: Int?): J {
    val id = id()
    val u = j("userId" to id, "userNumber" to "RY%06d".format(id), "phone" to phone, "password" to password, "payPassword" to "", "userName" to "用户" + phone.takeLast(4),
        "realName" to "", "idCard" to "", "sex" to 1, "birth" to "", "picImg" to "{BASE}/img/avatar-${phone.takeLast(4)}.png", "status" to 0, "userType" to "1",
        "regeistTime" to now(), "recommendId" to recommendId, "showStat" to 1)
    users += u
    seed.d("newUserGift").takeIf { it > 0 }?.let { record(u, it, 2, "新用户注册赠送", "REG$id") }
    return u
}

private fun BackendServer.checkCode(phone: String, type: String, code: String) {
    check(code.isNotEmpty() && sms["$type|$phone"] == code, "验证码错误或已失效")
    sms.remove("$type|$phone")
}

/** Logs [u] in (a blank token when there is nobody) and answers with the token at the top level, where the app reads it. */
private fun BackendServer.tokenOk(u: J?, msg: String): J {
    val t = u?.let { md5("${u["userId"]}:${System.nanoTime()}:${Random.nextLong()}").also { tokens[it] = u.i("userId") } } ?: ""
    return ok(j("token" to t), msg, "token" to t)
}

private fun BackendServer.userView(u: J): J = LinkedHashMap(u).apply {
    listOf("payPassword", "bank", "favGoods", "favShops").forEach { remove(it) }
    put("password", ""); put("salt", ""); put("amount", balance(u).toString())
    put("age", u.s("birth").take(4).toIntOrNull()?.let { (java.time.Year.now().value - it).toString() } ?: "")
}

private fun people(u: J) = j("userId" to u["userId"], "picImg" to u["picImg"], "userName" to u["userName"], "regeistTime" to u["regeistTime"])

internal fun BackendServer.accountRoutes() {
    route("login/sendCode") { r ->
        val phone = r.phone(); val type = r.s("verifyType")
        check(type in listOf("register", "login", "resetPass", "resetPayPass"), "验证码类型错误")
        if (type == "register") check(userByPhone(phone) == null, "该手机号已注册")
        val code = "%06d".format(Random.nextInt(1_000_000))
        sms["$type|$phone"] = code; lastSms[phone] = code
        println("[backend] SMS to $phone ($type): $code")
        ok(null, "验证码已发送")
    }
    route("register") { r ->
        val b = r.json(); val phone = b.s("phone")
        check(Regex("1\\d{10}").matches(phone), "请输入正确的手机号")
        check(userByPhone(phone) == null, "该手机号已注册")
        check(b.s("password").length >= 6, "密码至少6位")
        val rec = b.s("recommendNumber").takeIf { it.isNotBlank() }?.let { n -> users.find { it.s("userNumber") == n } ?: fail("邀请码不存在") }
        checkCode(phone, "register", b.s("code"))
        newUser(phone, b.s("password"), rec?.i("userId"))
        ok(null, "注册成功")
    }
    route("login/sign") { r ->
        val b = r.json()
        val u = userByPhone(b.s("phone")) ?: fail("该手机号未注册")
        check(u.s("password").isNotEmpty() && u.s("password") == b.s("password"), "密码错误")
        tokenOk(u, "登录成功")
    }
    route("login/thirdLogin") { r ->
        val k = r.s("thirdKey")
        check(k.isNotBlank(), "第三方授权失败")
        val u = users.find { k == it.s("openidApp") || k == it.s("wx") || k == it.s("zfb") }
        tokenOk(u, if (u == null) "请绑定手机号" else "登录成功") // blank token: not bound yet, the app opens the bind-phone page
    }
    route("login/bindPhone") { r ->
        val phone = r.phone()
        check(r.s("zfb").isNotBlank() || r.s("wx").isNotBlank(), "第三方授权失败")
        checkCode(phone, "login", r.s("code"))
        val u = userByPhone(phone) ?: newUser(phone, "", null)
        if (r.s("zfb").isNotBlank()) u["zfb"] = r.s("zfb")
        else { u["wx"] = r.s("wx"); u["openid"] = r.s("wx"); u["openidApp"] = r.s("wx"); r.s("unionid").takeIf { it.isNotBlank() }?.let { u["unionid"] = it } }
        tokenOk(u, "绑定成功")
    }
    route("login/unregister") { r ->
        val u = me(r)
        users.remove(u); tokens.values.removeAll { it == u.i("userId") }; addresses.removeAll { it.i("userId") == u.i("userId") }
        ok(null, "账号已注销")
    }
    route("user/resetPass") { r ->
        val u = userByPhone(r.s("phone")) ?: fail("该手机号未注册")
        check(r.s("password").length >= 6, "密码至少6位")
        check(r.s("password") == r.s("confirmPassword"), "两次输入的密码不一致")
        checkCode(r.s("phone"), "resetPass", r.s("code"))
        u["password"] = r.s("password")
        ok(null, "密码修改成功")
    }
    route("user/setPhone") { r ->
        val u = me(r); val phone = r.phone()
        check(userByPhone(phone) == null, "该手机号已被使用")
        checkCode(phone, "resetPass", r.s("code"))
        u["phone"] = phone
        ok(null, "手机号修改成功")
    }
    route("user/resetPayPass") { r ->
        val u = me(r)
        check(Regex("\\d{6}").matches(r.s("password")), "支付密码为6位数字")
        check(r.s("password") == r.s("confirmPassword"), "两次输入的密码不一致")
        checkCode(u.s("phone"), "resetPayPass", r.s("code"))
        u["payPassword"] = r.s("password")
        ok(null, "支付密码设置成功")
    }
    route("user/info") { r -> ok(userView(me(r))) }
    for ((path, param, field) in listOf(Triple("user/setHeadPortrait", "headPortraitUrl", "picImg"), Triple("user/setNickName", "nickName", "userName"),
        Triple("user/setBirth", "birthDate", "birth"), Triple("user/setSex", "sex", "sex"))) route(path) { r ->
        val v = r.s(param)
        check(v.isNotBlank(), "内容不能为空")
        if (field == "sex") check(v == "1" || v == "2", "性别错误")
        if (field == "birth") check(Regex("\\d{4}-\\d{2}-\\d{2}.*").matches(v), "日期格式错误")
        me(r)[field] = if (field == "sex") v.toInt() else v
        ok(null, "修改成功")
    }
    route("user/realNameAuth") { r ->
        val u = me(r)
        check(u.s("realName").isEmpty(), "您已完成实名认证")
        check(r.s("realName").isNotBlank(), "请输入真实姓名")
        check(Regex("\\d{17}[\\dXx]").matches(r.s("idCard")), "身份证号格式不正确")
        check(r.s("idCardFrontImg").isNotBlank() && r.s("idCardBackImg").isNotBlank(), "请上传身份证正反面照片")
        u.putAll(mapOf("realName" to r.s("realName"), "idCard" to r.s("idCard"), "idcardFrontImg" to r.s("idCardFrontImg"), "idcardBackImg" to r.s("idCardBackImg"), "status" to 3))
        ok(null, "实名认证成功")
    }
    route("user/wx/bind") { r ->
        val u = me(r); val o = r.s("openidApp")
        check(o.isNotBlank(), "微信授权失败")
        check(users.none { it !== u && it.s("openidApp") == o }, "该微信已绑定其他账号")
        u.putAll(mapOf("openidApp" to o, "openid" to o, "wx" to o, "unionid" to r.s("unionid")))
        ok(null, "绑定成功")
    }
    route("user/wx/unbind") { r -> me(r).apply { listOf("openidApp", "openid", "wx", "unionid").forEach { remove(it) } }; ok(null, "解绑成功") }
    route("user/zfb/bind") { r ->
        val u = me(r); val z = r.s("zfb")
        check(z.isNotBlank(), "支付宝授权失败")
        check(users.none { it !== u && it.s("zfb") == z }, "该支付宝已绑定其他账号")
        u["zfb"] = z
        ok(null, "绑定成功")
    }
    route("user/zfb/unbind") { r -> me(r).remove("zfb"); ok(null, "解绑成功") }
    route("mall-pay/pay/ali/auth") { _ ->
        val t = md5("auth:${System.nanoTime()}").take(16)
        ok("apiname=com.alipay.account.auth&app_id=2021000000000000&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=$t&sign=${md5(t)}")
    }
    route("user/recommend/code") { r -> val n = me(r).s("userNumber"); ok(j("userNum" to n, "fileUrl" to "{BASE}/img/invite-$n.png")) }
    route("user/recommend/me/fetch") { r -> val id = me(r).i("recommendId"); ok(users.find { id != 0 && it.i("userId") == id }?.let(::people) ?: j()) }
    route("user/recommend/page") { r -> val id = uid(r); ok(users.filter { it.i("recommendId") == id }.page(r).map(::people)) }
    route("user/newUser/list") { _ ->
        ok(users.sortedByDescending { it.s("regeistTime") }.take(10).map { j("picImg" to it["picImg"], "username" to it["userName"], "realname" to it["userName"]) })
    }

    // ---- addresses
    route("address/api/list") { r -> val uid = uid(r); ok(addresses.filter { it.i("userId") == uid }) }
    route("address/api/save") { r ->
        val uid = uid(r); val id = r.i("id")
        check(r.s("personName").isNotBlank(), "请输入收货人姓名")
        check(r.s("personTel").isNotBlank(), "请输入收货人电话")
        check(r.s("detailedAddress").isNotBlank(), "请输入详细地址")
        val a = if (id == 0) j("id" to id(), "userId" to uid, "country" to "中国").also { addresses += it }
        else addresses.find { it.i("id") == id && it.i("userId") == uid } ?: fail("地址不存在")
        for (k in listOf("province", "city", "area", "town", "detailedAddress", "postcode", "personName", "personTel", "tag")) a[k] = r.s(k)
        a["isDefault"] = if (r.s("isDefault") == "1") "1" else "0"
        if (a["isDefault"] == "1") addresses.filter { it.i("userId") == uid && it !== a }.forEach { it["isDefault"] = "0" }
        ok(null, "保存成功")
    }
    route("address/api/default/update") { r ->
        val uid = uid(r)
        val a = addresses.find { it.i("id") == r.i("addressId") && it.i("userId") == uid } ?: fail("地址不存在")
        addresses.filter { it.i("userId") == uid }.forEach { it["isDefault"] = if (it === a) "1" else "0" }
        ok(null, "设置成功")
    }
    route("address/api/delete") { r ->
        val uid = uid(r); val ids = r.jsonList().map { it.toString().toDouble().toInt() }
        check(addresses.removeAll { it.i("userId") == uid && it.i("id") in ids }, "地址不存在")
        ok(null, "删除成功")
    }

    // ---- bank card and pay password state
    route("user/account") { r ->
        val u = me(r)
        @Suppress("UNCHECKED_CAST") val card = LinkedHashMap((u["bank"] as? J) ?: j())
        card["payPassword"] = u.s("payPassword").let { if (it.isEmpty()) "" else md5(it) }
        ok(card)
    }
    route("user/bank/bind") { r ->
        val u = me(r)
        check(r.s("bankUserName").isNotBlank(), "请输入持卡人姓名")
        check(Regex("\\d{12,30}").matches(r.s("bankAccount")), "请输入正确的银行卡号")
        check(r.s("bankName").isNotBlank(), "请选择开户银行")
        u["bank"] = j(*listOf("bankUserName", "bankAccount", "bankName", "bankShortName", "bankAddress").map { it to r.s(it) }.toTypedArray())
        ok(null, "绑定成功")
    }

    // ---- WeChat's sign-in (WxUtil calls it directly): the same code always means the same WeChat user
    route("sns/oauth2/access_token") { r ->
        val code = r.s("code")
        // Only a blank code gives errcode 40029 here; any other code is accepted and the appid,
        // secret and grant_type parameters are never read, whereas WeChat's access_token endpoint
        // also rejects codes it did not issue, expired codes and codes already used.
        if (code.isBlank()) j("errcode" to 40029, "errmsg" to "invalid code") else {
            // The openid and unionid are taken from an MD5 of the code, so sending the same code
            // again yields the same user every time, unlike WeChat, where each authorization
            // issues a new code that can be exchanged only once.
            val openid = "o" + md5("wx:$code").take(27); val at = md5("at:$openid:${System.nanoTime()}")
            j("access_token" to at, "expires_in" to 7200, "refresh_token" to md5(at), "openid" to openid, "scope" to "snsapi_userinfo", "unionid" to "u" + md5("union:$openid").take(27))
        }
    }
}
