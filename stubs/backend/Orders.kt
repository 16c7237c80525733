// Stand-in for the app's server: orders and their status changes, payments, logistics, the "公排" queue,
// balance records, withdrawals and shop statistics, all computed from the orders the app has placed.
package com.evrabex.stub.backend

import java.time.YearMonth

private fun BackendServer.buyerOrder(r: Req, pick: (J) -> Boolean) = uid(r).let { uid -> orders.find { it.i("userId") == uid && pick(it) } } ?: fail("订单不存在")
private fun BackendServer.unpaid(r: Req, outNo: String) = buyerOrder(r) { it.s("outOrderNo") == outNo && outNo.isNotEmpty() }.also { check(it.s("orderStatus") == "0", "订单已支付") }
private fun BackendServer.shopOrders(u: J) = shops.filter { it.i("ownerId") == u.i("userId") }.map { it.s("martId") }.let { ids -> orders.filter { it.s("martId") in ids } }
private fun paid(o: J) = (o.s("orderStatus").toIntOrNull() ?: 0) in 2..8
private fun statusFilter(r: Req, o: J) = r.s("orderStatus").let { it.isEmpty() || it == "-1" || it == o.s("orderStatus") }

/** Marks [o] paid: buyer debit (balance payments only), seller credit, sales, and the 公排 queue. */
private fun BackendServer.pay(o: J, via: String) {
    val buyer = user(o.i("userId"))!!
    val amt = o.d("totalAmount")
    o["orderStatus"] = "2"; o["payTime"] = now(); o["payType"] = via
    if (via == "balance") record(buyer, -amt, 12, "(线上付款)商品支出", o.s("orderNo"))
    user(shop(o.i("martId"))?.i("ownerId"))?.let { record(it, amt, 11, "(线上)商品收入", o.s("orderNo")) }
    o["orderGoodModelList"].objs().forEach { line -> goods.find { it.i("goodId") == line.i("goodId") }?.let { it["sales"] = (it.i("sales") + line.i("goodCount")).toString() } }
    // 公排: orders of the same amount queue up; each new one pays the head of its queue a share (stackRate), and the head
    // leaves the queue once what it has received (stackAmount, as the app reads it) reaches its target (twice one share).
    val rate = seed.d("stackRate").takeIf { it > 0 } ?: 0.1
    val share = round2(amt * rate)
    stacks.firstOrNull { it.d("orderAmount") == amt && it.i("status") < 2 }?.let { head ->
        head["stackAmount"] = round2(head.d("stackAmount") + share); head["repayCount"] = head.i("repayCount") + 1; head["status"] = 1
        if (head.d("stackAmount") >= head.d("target")) { head["status"] = 2; head["outTime"] = now() }
        user(head.i("userId"))?.let { record(it, share, 4, "公排回馈收益", head.s("orderNo")) }
        stackRecords += j("id" to id(), "toUserId" to head["userId"], "userName" to buyer.s("userName"), "createTime" to now(), "amount" to share, "orderNo" to o["orderNo"])
    }
    stacks += j("id" to id(), "userId" to buyer["userId"], "martName" to o["martName"], "orderNo" to o["orderNo"], "orderDate" to o["payTime"], "orderAmount" to amt,
        "target" to round2(share * 2), "stackAmount" to 0.0, "amount" to 0.0, "repayCount" to 0, "status" to 0, "outTime" to "", "userName" to buyer.s("userName"), "createTime" to now())
}

private fun BackendServer.stackView(st: J): J = LinkedHashMap(st).apply {
    put("sort", if (st.i("status") == 2) 0 else stacks.filter { it.d("orderAmount") == st.d("orderAmount") && it.i("status") < 2 }.indexOf(st) + 1)
}

internal fun BackendServer.orderRoutes() {
    route("order/submit") { r ->
        val u = me(r)
        val a = addresses.find { it.i("id") == r.i("addressId") && it.i("userId") == u.i("userId") } ?: fail("请选择收货地址")
        val str = r.s("goodSpecStrNumber") // goodId:specValue:qty, the value may hold commas and colons
        val qty = str.substringAfterLast(':').toIntOrNull() ?: 0
        check(qty > 0, "购买数量错误")
        val g = good(str.substringBefore(':').toIntOrNull() ?: 0)
        check(g.i("showInShelve") == 1, "商品已下架")
        val sp = specs.find { it.i("goodId") == g.i("goodId") && it.s("specValue") == str.substringAfter(':').substringBeforeLast(':') } ?: fail("商品规格不存在")
        check(sp.i("stock") >= qty, "库存不足")
        val s = shop(g.i("martId")) ?: fail("店铺不存在")
        check(s.i("ownerId") != u.i("userId"), "不能购买自己店铺的商品")
        sp["stock"] = sp.i("stock") - qty
        val id = id(); val stamp = now().filter { it.isDigit() }
        val names = (seed["specNames"] as List<*>).associate { (it as List<*>)[0].toString() to it[1].toString() }
        val specLine = sp.s("categorySpecId").split(',').zip(sp.s("specValue").split(',')).map { (k, v) -> j("specName" to (names[k] ?: "规格"), "specValue" to v) }
        orders += j("orderId" to id, "orderNo" to "RY$stamp$id", "outOrderNo" to "P$stamp$id", "userId" to u["userId"], "martId" to s.s("martId"), "martName" to s["martName"],
            "orderStatus" to "0", "goodCount" to qty, "totalAmount" to round2(sp.d("preferentialPrice") * qty), "freight" to 0, "createTime" to now(), "address" to LinkedHashMap(a),
            "orderGoodModelList" to listOf(j("goodId" to g["goodId"], "goodImg" to g["picImg"], "goodTitle" to g["goodName"], "goodCount" to qty,
                "goodPrice" to sp["preferentialPrice"], "goodSpec" to specLine)))
        ok("P$stamp$id", "下单成功")
    }
    route("order/my/list") { r -> val uid = uid(r); ok(orders.filter { it.i("userId") == uid && statusFilter(r, it) }.reversed()) }
    route("order/my/admart/list") { r -> ok(shopOrders(me(r)).filter { statusFilter(r, it) }.reversed()) }
    route("order/payOrder/*/fetch") { r ->
        val o = buyerOrder(r) { it.s("orderId") == r.arg }
        check(o.s("orderStatus") == "0", "订单无需支付")
        ok(j("totalMoney" to o["totalAmount"], "outOrderNo" to o["outOrderNo"]))
    }
    route("app/pay/apppay") { r ->
        val u = me(r); val o = unpaid(r, r.s("outOrderNo"))
        check(u.s("payPassword").isNotEmpty(), "请先设置支付密码")
        check(u.s("payPassword") == r.s("password"), "支付密码错误")
        check(balance(u) >= o.d("totalAmount"), "余额不足")
        pay(o, "balance")
        ok(null, "支付成功")
    }
    // No payment notice reaches this server, so asking for a WeChat/Alipay payment counts as paying.
    route("weixin/pay/appOrder") { r ->
        val o = unpaid(r, r.s("tradeNo"))
        val n = md5(o.s("outOrderNo")); val ts = "${System.currentTimeMillis() / 1000}"
        pay(o, "wx")
        // The prepayid and sign are made locally from MD5 hashes of the out order number and the
        // timestamp. In WeChat Pay, the prepay id comes from its unified-order call, and the sign
        // is computed over the six payment fields with the merchant key.
        ok(j("appid" to "YOUR_WX_APP_ID", "partnerid" to "1900000109", "prepayid" to "wx$n", "package" to "Sign=WXPay", "noncestr" to n.take(16), "timestamp" to ts,
            "outTradeNo" to o["outOrderNo"], "sign" to md5(n + ts).uppercase()))
    }
    route("aliPay/order") { r ->
        val o = unpaid(r, r.s("tradeNo"))
        pay(o, "ali")
        val biz = gson.toJson(j("out_trade_no" to o["outOrderNo"], "total_amount" to "%.2f".format(o.d("totalAmount")), "subject" to o["martName"]))
        // The order string is signed with an MD5 of the biz content alone and carries no
        // sign_type. Alipay app-pay order strings instead carry an RSA signature computed over all
        // parameters.
        ok("app_id=2021000000000000&biz_content=$biz&method=alipay.trade.app.pay&timestamp=${now()}&sign=${md5(biz)}")
    }
    route("order/*/sent") { r ->
        val o = shopOrders(me(r)).find { it.s("orderNo") == r.arg } ?: fail("订单不存在")
        check(o.s("orderStatus") == "2", "订单不是待发货状态")
        check(r.s("expressNumber").isNotBlank(), "请填写快递单号")
        o.putAll(mapOf("orderStatus" to "3", "expressNumber" to r.s("expressNumber"), "companyName" to r.s("companyName"), "sentTime" to now()))
        ok(null, "发货成功")
    }
    route("order/*/recieved") { r ->
        val o = buyerOrder(r) { it.s("orderNo") == r.arg }
        check(o.s("orderStatus") == "3", "订单不是待收货状态")
        o["orderStatus"] = "4"; o["receiveTime"] = now()
        ok(null, "已确认收货")
    }
    route("kuaidi100/queryTrack") { r ->
        val no = r.s("orderId") // the tracking number
        val o = orders.find { no.isNotEmpty() && it.s("expressNumber") == no } ?: fail("暂无物流信息")
        @Suppress("UNCHECKED_CAST") val to = o["address"] as J
        val from = shop(o.s("martId").toInt())
        // The track is built only from this order's own sent and receive times, so it has at most
        // two steps. kuaidi100 instead returns the carrier's scan records. The state values, 1 for
        // picked up and 3 for signed, follow kuaidi100's codes.
        val steps = mutableListOf(Triple(o.s("sentTime"), "【${from?.s("city")}】${o.s("companyName")} 已揽收", "揽收"))
        if (o.s("receiveTime").isNotEmpty()) steps += Triple(o.s("receiveTime"), "【${to.s("city")}】已签收，签收人：${to.s("personName")}", "签收")
        ok(j("nu" to no, "state" to if (steps.size > 1) 3 else 1,
            "data" to steps.reversed().map { (t, c, st) -> j("time" to t, "ftime" to t, "context" to c, "status" to st, "areaName" to "", "areaCode" to "") }))
    }

    // ---- 公排
    route("stackorder/count") { r ->
        val uid = uid(r); val mine = stacks.filter { it.i("userId") == uid }
        ok((0..2).map { st -> j("status" to st, "count" to mine.count { it.i("status") == st }) } + j("status" to 3, "count" to stackRecords.count { it.i("toUserId") == uid }))
    }
    route("stackorder/page") { r ->
        val uid = if (r.s("userId").isEmpty()) 0 else uid(r) // no userId: the whole platform
        ok(stacks.filter { (uid == 0 || it.i("userId") == uid) && it.i("status") == r.i("status") }.reversed().page(r).map { stackView(it) })
    }
    route("stackorderrecord/page") { r -> val uid = uid(r); ok(stackRecords.filter { it.i("toUserId") == uid }.reversed().page(r)) }

    // ---- balance
    route("useraccountrecord/info/account") { r ->
        val u = me(r); val mine = records.filter { it.i("userId") == u.i("userId") }
        fun sum(vararg t: Int) = round2(mine.filter { it.i("tradeType") in t }.sumOf { it.d("totalAmount") })
        ok(j("total_amount" to balance(u), "share_shop_amount" to sum(51), "bonus_amount" to sum(8, 14, 52, 53), "share_amount" to sum(5, 50), "pub_amount" to sum(4)))
    }
    route("useraccountrecord/page") { r ->
        val uid = uid(r)
        ok(records.filter { it.i("userId") == uid }.filter {
            when (r.s("tradeWay")) { "1" -> it.d("totalAmount") < 0; "2" -> it.d("totalAmount") > 0; "3" -> it.i("tradeType") in listOf(11, 50, 51, 52, 53); else -> true }
        }.sortedByDescending { it.i("id") }.page(r))
    }
    route("useraccountrecord/profit") { r ->
        val uid = uid(r)
        ok(records.filter { it.i("userId") == uid && it.d("totalAmount") > 0 }.groupBy { it.s("title") }.map { (t, l) -> j("title" to t, "totalAmount" to round2(l.sumOf { it.d("totalAmount") })) })
    }
    route("withdrawalapply/save/json") { r ->
        val u = me(r); val b = r.json(); val amt = b.d("amount"); val type = b.i("transType")
        check(u.s("realName").isNotEmpty(), "请先完成实名认证")
        check(u.s("payPassword").isNotEmpty(), "请先设置支付密码")
        check(b.s("payPassword") == u.s("payPassword"), "支付密码错误")
        check(amt >= 1, "提现金额不能少于1元")
        check(amt <= balance(u), "余额不足")
        @Suppress("UNCHECKED_CAST") val card = u["bank"] as J?
        when (type) {
            1 -> check(u.s("openidApp").isNotEmpty() && amt <= 20000, "请先绑定微信，单笔不超过20000元")
            2 -> check(u.s("zfb").isNotEmpty() && amt <= 50000, "请先绑定支付宝，单笔不超过50000元")
            3 -> check(card != null && balance(u) >= 6, "请先绑定银行卡，余额不少于6元")
            else -> fail("提现方式错误")
        }
        val w = j("id" to id(), "userId" to u["userId"], "amount" to amt, "transType" to type, "status" to 0, "createTime" to now())
        withdrawals += w
        record(u, -amt, 6, "提现", "W${w["id"]}")
        ok(null, "提现申请已提交")
    }

    // ---- shop statistics (read at the top level of the answer)
    route("stat/date/count") { r ->
        val s = ownShop(r, r.i("martId")); val y = r.i("year"); val m = r.i("month"); val d = r.i("date")
        check(m in 0..12, "月份错误")
        val list = orders.filter { o -> paid(o) && o.s("martId") == s.s("martId") && o.s("payTime").take(4).toIntOrNull() == y &&
            (m == 0 || o.s("payTime").substring(5, 7).toInt() == m) && (d == 0 || o.s("payTime").substring(8, 10).toInt() == d) }
        val slot: (J) -> Int = { o -> o.s("payTime").substring(if (m == 0) 5 else 8).take(2).toInt() }
        ok(null, "操作成功", "allOrderCount" to list.size, "allTurnover" to round2(list.sumOf { it.d("totalAmount") }),
            "list" to (1..(if (m == 0) 12 else YearMonth.of(y, m).lengthOfMonth())).map { n ->
                list.filter { slot(it) == n }.let { os -> j("time" to "$n", "turnoverSum" to round2(os.sumOf { it.d("totalAmount") }), "orderCount" to os.size) }
            })
    }
    // Every order here is paid online; the totals are never 0 because the app divides by them.
    route("stat/order/count") { r -> val n = shopOrders(me(r)).count(::paid); ok(null, "操作成功", "onlineCount" to n, "allOrderCount" to maxOf(n, 1), "offlineOrderCount" to 0) }
    route("stat/turn/count") { r ->
        val t = shopOrders(me(r)).filter(::paid).sumOf { it.d("totalAmount") }.toInt()
        ok(null, "操作成功", "onlineTurnover" to t, "allTurnover" to maxOf(t, 1), "offTurnover" to 0)
    }
}
