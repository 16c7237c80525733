/*
 * Builds the request for each server endpoint the app calls, and passes it to postRequest,
 * postRequestSync or getRequest together with an endpoint path and the caller's completion
 * callback. A body takes one of four shapes: null, a HashMap of parameters, a JSON string built
 * with org.json, or a JSON string that Gson produces from a model object or list. No method here
 * reads the response. Success, data and message reach the caller only through the complete
 * callback, and the request helpers decide when it runs. The object keeps no state of its own, and
 * getNearbyShopList is the only method that reads shared state, the current location held in
 * MyApp's public data. Paged lists send a page index with a fixed limit of 10, and each optional
 * filter is added only when its argument passes that method's check: non-null, non-blank,
 * non-empty or positive.
 */
package com.evrabex.project.network

import com.google.gson.Gson
import com.evrabex.project.base.MyApp
import com.evrabex.project.config.Address
import com.evrabex.project.config.BankCard
import com.evrabex.project.config.Img
import com.evrabex.project.config.OrderStatus
import com.evrabex.project.config.Shop
import com.evrabex.project.config.SmsCodeType
import com.evrabex.project.ui.view.myshop.shopgoods.ShopGoodsBasicInfoViewModel
import org.json.JSONArray
import org.json.JSONObject

object NetworkPackage : NetworkRequest() {

    /**
     * 检查版本
     */
    fun getVersionInfo(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // The body is a JSON string rather than a map, and it holds only the fixed appCode, so
        // every call to this method sends the same request.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("appCode", "android")
        val tempParamsStr = tempParamsJsonObject.toString()
        postRequest(tempParamsStr, "sysapp/query", complete)
    }

    /**
     * 获取新版本下载地址
     */
    fun getDownloadUri(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // The code value is a fixed constant, so every call asks config/query for the same entry.
        postRequest(hashMapOf("code" to "ANDRIOD_UPDATE_URL"), "config/query", complete)
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(
        mobile: String, type: SmsCodeType,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // verifyType comes from type.value, so this one endpoint serves every SmsCodeType.
        // register sends REGISTER with its code, bindMobile sends LOGIN, and updateLoginMobile and
        // updateLoginPas both send RESET_LOGIN_PASSWORD.
        postRequest(
            hashMapOf("phone" to mobile, "verifyType" to type.value),
            "login/sendCode",
            complete
        )
    }

    /**
     * 注册
     */
    fun register(
        mobile: String, invitationCode: String, password: String, smsCode: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The body is a JSON string in which each field is always present. An empty invitationCode
        // is still sent as an empty recommendNumber, and verifyType and systype are fixed values,
        // not caller input.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("phone", mobile)
        tempParamsJsonObject.put("recommendNumber", invitationCode)
        tempParamsJsonObject.put("code", smsCode)
        tempParamsJsonObject.put("password", password)
        tempParamsJsonObject.put("verifyType", SmsCodeType.REGISTER.value)
        tempParamsJsonObject.put("systype", "app")
        val tempParamsStr = tempParamsJsonObject.toString()
        postRequest(tempParamsStr, "register", complete)
    }

    /**
     * 注销账号
     */
    fun unregister(callBackOk: (isOk: Boolean, obj: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "login/unregister", callBackOk)
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(
        mobile: String,
        smsCode: String,
        openId: String,
        unionId: String,
        zfbKey: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The map is typed Any? so that the account keys below can be added after construction.
        // phone, code and verifyType are always present.
        val tempParamsMap = hashMapOf<String, Any?>(
            "phone" to mobile,
            "code" to smsCode,
            "verifyType" to SmsCodeType.LOGIN.value
        )
        // A non-blank zfbKey wins, and openId and unionId are then ignored even when they are set.
        // Otherwise wx and unionid are each added only if non-blank. For example, zfbKey "" with
        // openId "o1" and unionId "" sends phone, code, verifyType and wx only.
        if (zfbKey.isNotBlank()) {
            tempParamsMap["zfb"] = zfbKey
        } else {
            if (openId.isNotBlank()) {
                tempParamsMap["wx"] = openId
            }
            if (unionId.isNotBlank()) {
                tempParamsMap["unionid"] = unionId
            }
        }
        postRequest(tempParamsMap, "login/bindPhone", complete)
    }

    /**
     * 用户登录
     */
    fun loginPassword(
        mobile: String, password: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Password login sends phone and password as a JSON string. The password goes in as the
        // caller gives it, with no hashing at this level.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("phone", mobile)
        tempParamsJsonObject.put("password", password)
        val tempParamsStr = tempParamsJsonObject.toString()
        postRequest(tempParamsStr, "login/sign", complete)
    }

    /**
     * 第三方登录
     */
    fun loginOther(
        key: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Third-party login sends only the key the caller obtained elsewhere, under thirdKey.
        postRequest(hashMapOf("thirdKey" to key), "login/thirdLogin", complete)
    }

    /**
     * 修改登陆手机号码
     */
    fun updateLoginMobile(
        mobile: String,
        smsCode: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The new phone number is verified with the RESET_LOGIN_PASSWORD type, the same type
        // updateLoginPas uses, not with a type of its own.
        val tempParamsMap = hashMapOf<String, Any?>(
            "phone" to mobile,
            "code" to smsCode,
            "verifyType" to SmsCodeType.RESET_LOGIN_PASSWORD.value
        )
        postRequest(tempParamsMap, "user/setPhone", complete)
    }

    /**
     * 修改登录密码
     */
    fun updateLoginPas(
        mobile: String,
        smsCode: String,
        password: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The single password argument is sent as both password and confirmPassword. Any check
        // that the two entries match has to happen before this call.
        val tempParamsMap = hashMapOf<String, Any?>(
            "phone" to mobile,
            "code" to smsCode,
            "password" to password,
            "confirmPassword" to password,
            "verifyType" to SmsCodeType.RESET_LOGIN_PASSWORD.value
        )
        postRequest(tempParamsMap, "user/resetPass", complete)
    }

    /**
     * 修改支付密码
     */
    fun updatePayPas(
        smsCode: String,
        password: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Unlike updateLoginPas, no phone or verifyType is sent. The body has only the code and
        // the new password, which again fills both password and confirmPassword.
        val tempParamsMap = hashMapOf<String, Any?>(
            "code" to smsCode,
            "password" to password,
            "confirmPassword" to password
        )
        postRequest(tempParamsMap, "user/resetPayPass", complete)
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "user/info", complete)
    }

    /**
     * 获取Banner
     */
    fun getBanner(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "advertsdetail/list", complete)
    }

    /**
     * 获取公告列表
     */
    fun getAnnouncementList(
        index: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Goes through getRequest instead of postRequest. index is the page number and the page
        // size is fixed, so index 3 asks for page=3 with limit=10.
        getRequest(hashMapOf("page" to index, "limit" to 10), "news/page", complete)
    }

    /**
     * 获取新人名单
     */
    fun getUserList(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "user/newUser/list", complete)
    }

    /**
     * 获取首页商铺数据
     */
    fun getHomePageShopList(
        type: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The key is chosen from type, and the value is always 1: type 0 sends topFlag=1, and any
        // other value, including negatives, sends centerFlag=1.
        postRequest(
            hashMapOf(
                (if (type == 0) "topFlag" else "centerFlag") to 1
            ),
            "admart/list",
            complete
        )
    }

    /**
     * 获取首页商品列表
     */
    fun getHomePageGoodsList(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // Always filters with isShow=1. The method takes no paging or category arguments.
        postRequest(hashMapOf("isShow" to 1), "good/main/search", complete)
    }

    /**
     * 获取首页或附近商铺列表
     */
    fun getNearbyShopList(
        index: Int,
        categoryId: Int,
        searchKey: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // When no local address is known, latitude and longitude fall back to 0.0, so the request
        // still goes out, with coordinates 0.0 and 0.0.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10,
            "lat" to (MyApp.instance.publicData.localAddress?.latitude ?: 0.0),
            "lon" to (MyApp.instance.publicData.localAddress?.longitude ?: 0.0)
        )
        // A categoryId of 0 or below leaves the key out, so the list is not narrowed by category.
        // For example, 5 is sent and 0 is not.
        if (categoryId > 0) {
            tempParamsMap["categoryId"] = categoryId
        }
        // Keywords that are empty or only whitespace are dropped, so "  " behaves like no search
        // term.
        if (searchKey.isNotBlank()) {
            tempParamsMap["keywords"] = searchKey
        }
        // This paged list goes through postRequestSync, while most single-item calls here use
        // postRequest.
        postRequestSync(tempParamsMap, "admart/page", complete)
    }

    /**
     * 获取附近商铺类型列表
     */
    fun getShpType(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "admartchannel/list", complete)
    }

    /**
     * 获取附近商铺子类型列表
     */
    fun getShpChildType(
        channelId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Sub-types are fetched per channel. The channelId is passed as given, with no check that
        // it is positive.
        postRequest(
            hashMapOf("channelId" to channelId),
            "admartcategory/list",
            complete
        )
    }

    /**
     * 获取首页或附近商铺类型列表
     */
    fun getShpType2(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // Same shape as getShpType but with the list2 endpoint. Callers choose between the two by
        // which list they need.
        postRequest(null, "admartchannel/list2", complete)
    }

    /**
     * 获取首页或附近商铺子类型列表
     */
    fun getShpChildType2(
        channelId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The list2 twin of getShpChildType, with the same channelId body.
        postRequest(
            hashMapOf("channelId" to channelId),
            "admartcategory/list2",
            complete
        )
    }

    /**
     * 获取我的订单的状态数量
     */
    fun getFeedBackCount(
        userId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Despite the method name, this posts the caller's userId to the stackorder count
        // endpoint.
        postRequest(hashMapOf("userId" to userId), "stackorder/count", complete)
    }

    /**
     * 获取我的反馈
     */
    fun getFeedBack(
        index: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // This one-argument overload sorts by create_time with order 1 and sends no status or
        // userId, unlike the overload below.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10,
            "sidx" to "create_time",
            "order" to 1
        )
        postRequestSync(tempParamsMap, "stackorderrecord/page", complete)
    }

    /**
     * 获取我的反馈
     */
    fun getFeedBack(
        index: Int,
        state: Int,
        userId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // A state of 4 is sent as status 2, and every other state is sent unchanged. For example,
        // state 1 gives status 1 and state 4 gives status 2. This overload sorts with order 0 on a
        // stackOrder-qualified column.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10,
            "status" to (if (state == 4) 2 else state),//等于4为删除
            "sidx" to "stackOrder.create_time",
            "order" to 0
        )
        // For the deleted view, state 4, userId is left out, so the filter is status 2 alone.
        // Every other state is also narrowed to the given userId.
        if (state != 4) {//等于4为删除信息
            tempParamsMap["userId"] = userId
        }
        postRequestSync(tempParamsMap, "stackorder/page", complete)
    }

    /**
     * 获取当前用户商铺的信息
     */
    fun getUserShopInfo(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "admart/my/info", complete)
    }

    /**
     * 获取用户账户的基本信息
     */
    fun getUserBalanceInfo(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "useraccountrecord/info/account", complete)
    }

    /**
     * 用户余额提现
     */
    fun surplusWithdrawal(
        amount: Float, type: Int, payPassword: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Amount, transfer type and pay password travel as a JSON string. amount is a Float, so
        // any rounding happens before it reaches this method.
        val tempParamsMapJson = JSONObject()
        tempParamsMapJson.put("amount", amount)
        tempParamsMapJson.put("transType", type)
        tempParamsMapJson.put("payPassword", payPassword)
        val tempParamsStr = tempParamsMapJson.toString()
        postRequest(tempParamsStr, "withdrawalapply/save/json", complete)
    }

    /**
     * 获取用户账户明细列表
     */
    fun getUserBalanceList(
        index: Int, type: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Here order is the string "desc", while the feedback lists send numeric order values.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10,
            "sidx" to "create_time",
            "order" to "desc"
        )
        // tradeWay is always set, even to an empty string, because no blank check guards it.
        tempParamsMap["tradeWay"] = type
        postRequestSync(tempParamsMap, "useraccountrecord/page", complete)
    }

    /**
     * 获取分润金额详情
     */
    fun getBalanceData(
        userId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // A single userId body is sent through postRequestSync.
        postRequestSync(hashMapOf("userId" to userId), "useraccountrecord/profit", complete)
    }

    /**
     * 根据店铺id获取店铺info
     */
    fun getShopInfo(
        martId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The shop id goes into the URL path, not the body, which is null. For example, martId 12
        // posts to admart/info/12.
        postRequest(null, "admart/info/${martId}", complete)
    }

    /**
     * 获取店铺的商品列表
     */
    fun getShopGoodsList(
        index: Int,
        martId: Int? = null,
        categoryId: Int? = null,
        searchKey: String? = null,
        orderBy: String? = null,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Only null leaves out a filter. An empty searchKey is still sent as search="", unlike
        // getNearbyShopList, which drops blank keywords. Kotlin picks the other getShopGoodsList
        // overload when three non-null Ints are passed by position, so use named arguments to
        // reach this one.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10
        )
        if (martId != null) {
            tempParamsMap["martId"] = martId
        }
        if (categoryId != null) {
            tempParamsMap["categoryId"] = categoryId
        }
        if (searchKey != null) {
            tempParamsMap["search"] = searchKey
        }
        if (orderBy != null) {
            tempParamsMap["orderBy"] = orderBy
        }
        postRequest(tempParamsMap, "good/goodpage", complete)
    }

    /**
     * 获取商品搜索列表
     */
    fun getSearchGoodsList(
        index: Int,
        martId: Int? = null,
        categoryId: Int? = null,
        searchKey: String? = null,
        orderBy: String? = null,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Takes the same optional filters and null rules as the first getShopGoodsList but posts
        // to the search endpoint. Arguments left at their null defaults are simply not sent.
        val tempParamsMap = hashMapOf<String, Any?>(
            "page" to index,
            "limit" to 10
        )
        if (categoryId != null) {
            tempParamsMap["categoryId"] = categoryId
        }
        if (martId != null) {
            tempParamsMap["martId"] = martId
        }
        if (searchKey != null) {
            tempParamsMap["search"] = searchKey
        }
        if (orderBy != null) {
            tempParamsMap["orderBy"] = orderBy
        }
        postRequest(tempParamsMap, "good/list/search", complete)
    }

    /**
     * 获取商品基础信息
     */
    fun getGoodsBasicInfo(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The basic info, spec prices and detail lookups below all send the id under goodId and
        // differ only in endpoint.
        postRequest(hashMapOf("goodId" to goodsId), "good/detail/fetch", complete)
    }

    /**
     * 获取商品的规格价格
     */
    fun getGoodsSpecInfo(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(hashMapOf("goodId" to goodsId), "goodspecprice/list/goodId/fetch", complete)
    }

    /**
     * 获取商品的详情
     */
    fun getGoodsExplainInfo(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(hashMapOf("goodId" to goodsId), "gooddetail/detail/fetch", complete)
    }

    /**
     * 提交订单
     */
    fun commitOrder(
        addressId: Int,
        goodSpecStrNumber: String,
        totalAmount: Float,
        martId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // freight is always the string "0", and totalAmount is sent as the caller computed it.
        // Nothing here derives it from goodSpecStrNumber.
        postRequest(
            hashMapOf(
                "addressId" to addressId,
                "goodSpecStrNumber" to goodSpecStrNumber,
                "totalAmount" to totalAmount,
                "freight" to "0",
                "martId" to martId
            ),
            "order/submit",
            complete
        )
    }

    /**
     * 设置头像地址
     */
    fun setHeadPicUrl(
        headPicUrl: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf(
                "headPortraitUrl" to headPicUrl
            ),
            "user/setHeadPortrait",
            complete
        )
    }

    /**
     * 实名认证
     */
    fun nameCertification(
        name: String,
        id: String, cardFrontUrl: String, cardBackUrl: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The ID-card image URLs are sent as given. Uploading the images is not done here, so the
        // caller must already hold the URLs.
        postRequest(
            hashMapOf(
                "realName" to name,
                "idCard" to id,
                "idCardFrontImg" to cardFrontUrl,
                "idCardBackImg" to cardBackUrl
            ),
            "user/realNameAuth",
            complete
        )
    }

    /**
     * 更改用户昵称
     */
    fun setUserName(
        userName: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("nickName" to userName),
            "user/setNickName",
            complete
        )
    }

    /**
     * 设置生日
     */
    fun setBirthday(
        birthday: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("birthDate" to birthday),
            "user/setBirth",
            complete
        )
    }

    /**
     * 设置性别
     */
    fun setSex(sex: Int, complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(
            hashMapOf("sex" to sex),
            "user/setSex",
            complete
        )
    }

    /**
     * 获取用户收藏商铺列表
     */
    fun getCollectShopList(
        index: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Collected-shop paging goes through postRequestSync, while adding and cancelling a
        // collection use postRequest.
        postRequestSync(hashMapOf("page" to index, "limit" to 10), "admarthouse/page", complete)
    }

    /**
     * 收藏商铺
     */
    fun collectdShop(
        admartId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Adding and cancelling a collection, for both shops and goods, send the same single id
        // key and differ only in the add or cancel path.
        postRequest(
            hashMapOf("admartId" to admartId),
            "admarthouse/add",
            complete
        )
    }

    /**
     * 取消收藏商铺
     */
    fun cancelCollectdShop(
        admartId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("admartId" to admartId),
            "admarthouse/cancel",
            complete
        )
    }

    /**
     * 获取用户收藏商品列表
     */
    fun getCollectGoodsList(
        index: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequestSync(hashMapOf("page" to index, "limit" to 10), "goodhouse/page", complete)
    }

    /**
     * 收藏商品
     */
    fun collectdGoods(
        goodId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("goodId" to goodId),
            "goodhouse/add",
            complete
        )
    }

    /**
     * 取消收藏商品
     */
    fun cancelCollectdGoods(
        goodId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("goodId" to goodId),
            "goodhouse/cancel",
            complete
        )
    }

    /**
     * 获取我的订单列表
     */
    fun getMineOrderList(
        orderStatus: OrderStatus,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The status filter is the OrderStatus enum's value, not its name or ordinal.
        postRequest(hashMapOf("orderStatus" to orderStatus.value), "order/my/list", complete)
    }

    /**
     * 获取支付详情
     */
    fun getPayOrderNum(
        orderId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The order id is part of the path, for example 7 gives order/payOrder/7/fetch, and the
        // body is null.
        postRequest(null, "order/payOrder/${orderId}/fetch", complete)
    }

    /**
     * 余额支付
     */
    fun yuePay(
        payPas: String, outOrderNo: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Balance payment needs the pay password and the outOrderNo, which comes from the pay
        // details fetched by getPayOrderNum.
        postRequest(
            hashMapOf(
                "password" to payPas,
                "outOrderNo" to outOrderNo
            ),
            "app/pay/apppay",
            complete
        )
    }

    /**
     * 微信支付
     */
    fun wxPay(
        outOrderNo: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The outOrderNo argument is sent under the key tradeNo. zfbPay below uses the same key on
        // a different endpoint.
        postRequest(
            hashMapOf(
                "tradeNo" to outOrderNo
            ),
            "weixin/pay/appOrder",
            complete
        )
    }

    /**
     * 支付宝支付
     */
    fun zfbPay(
        outOrderNo: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf(
                "tradeNo" to outOrderNo
            ),
            "aliPay/order",
            complete
        )
    }

    /**
     * 订单收货
     */
    fun orderShouHuo(
        orderNo: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Confirming receipt puts orderNo in the path with no body, so an orderNo holding '/'
        // would change the path.
        postRequest(null, "order/${orderNo}/recieved", complete)
    }

    /**
     * 获取物流信息
     */
    fun logisticsInfo(
        expressNumber: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The express number travels under the key orderId, not under a name that matches the
        // parameter.
        postRequest(
            hashMapOf("orderId" to expressNumber),
            "kuaidi100/queryTrack",
            complete
        )
    }

    /**
     * 获取邀请人列表
     */
    fun getMineInvitationMePeople(
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(null, "user/recommend/me/fetch", complete)
    }

    /**
     * 获取我邀请的人列表
     */
    fun getMyInvitationPeople(
        index: Int, complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Paged with the fixed limit of 10 through postRequestSync.
        postRequestSync(
            hashMapOf("page" to index, "limit" to 10),
            "user/recommend/page",
            complete
        )
    }

    /**
     * 获取邀请码
     */
    fun getInvitationCode(
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(null, "user/recommend/code", complete)
    }

    /**
     * 获取地区列表
     */
    fun getRegionsList(code: String, complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // Returns the child regions of parentCode, so a caller walks the region tree by passing
        // each chosen code back in.
        postRequest(hashMapOf("parentCode" to code), "sysarea/list", complete)
    }

    /**
     * 获取银盛地区列表
     */
    fun getYsRegionsList(
        areaLevel: String,
        parentCityCd: String,
        areaCode: String,
        cityNm: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // areaLevel is always sent. The other three keys are added only when they hold a
        // non-whitespace character, since isNotBlank already rules out empty strings.
        val tempParamsMap = hashMapOf<String, Any?>("areaLevel" to areaLevel)
        if (parentCityCd.isNotEmpty() && parentCityCd.isNotBlank()) {
            tempParamsMap.put("parentCityCd", parentCityCd)
        }
        if (areaCode.isNotEmpty() && areaCode.isNotBlank()) {
            tempParamsMap.put("areaCode", areaCode)
        }
        if (cityNm.isNotEmpty() && cityNm.isNotBlank()) {
            tempParamsMap.put("cityNm", cityNm)
        }
        postRequest(tempParamsMap, "epay/merch/areainfo", complete)
    }

    /**
     * 根据银行卡号查询银盛的银行编码
     */
    fun getBankInfoByBankID(
        bankNo: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(hashMapOf("bankCardNo" to bankNo), "epay/merch/findbin", complete)
    }

    /**
     * 获取银盛的银行编码列表
     */
    fun getBanksNo(
        cityCode: String,
        BankName: String,
        bankType: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        val tempParamsMap = hashMapOf<String, Any?>("cityCode" to cityCode, "bankType" to bankType)
        // cityCode and bankType are always sent. The name filter uses the capitalized key BankName
        // and is added only when non-blank.
        if (BankName.isNotEmpty() && BankName.isNotBlank()) {
            tempParamsMap.put("BankName", BankName)
        }
        postRequest(tempParamsMap, "epay/merch/findcode", complete)
    }

    /**
     * 个体户提交审核
     */
    fun submitShopApply(
        shopApply: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The prebuilt application string is passed unchanged to submitInfo, not to postRequest.
        submitInfo(shopApply, complete)
    }

    /**
     * 查询进件审核情况
     */
    fun queryApplyState(
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(null, "admart/yschangequery", complete)
    }

    /**
     * 变更类型提交审核
     */
    fun changeTypeShopApply(
        shopApply: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Like submitShopApply, but the string goes to changeType.
        changeType(shopApply, complete)
    }

    /**
     * 校验进件个体户信息
     */
    fun submitShopApplyAll(
        sysFlowId: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The flow id must come from an earlier submitShopApply result. This call and
        // changeTypeShopApplyAll send the same sysFlowId body to different check endpoints.
        postRequest(hashMapOf("sysFlowId" to sysFlowId), "admart/ysexamine", complete)
    }

    /**
     * 校验变更类型信息
     */
    fun changeTypeShopApplyAll(
        sysFlowId: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(hashMapOf("sysFlowId" to sysFlowId), "admart/ysadmartexamine", complete)
    }

    /**
     * 查询商铺状态、类型、进件信息
     */
    fun queryShopApplyInfo(
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(null, "admart/ysinfo", complete)
    }

    /**
     * 签名链接
     */
    fun querySignUrl(
        signId: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(hashMapOf("signId" to signId), "epay/merch/getsign", complete)
    }

    /**
     * 地址列表
     */
    fun getAddressList(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "address/api/list", complete)
    }

    /**
     * 设置/取消默认地址
     */
    fun setNormalAddress(
        id: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Only the address id is sent, with no flag for setting or clearing, so this one call
        // covers both.
        postRequest(hashMapOf("addressId" to id), "address/api/default/update", complete)
    }

    /**
     * 删除地址
     */
    fun deleteAddress(
        list: MutableList<Int>,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Gson turns the id list into a bare JSON array. For example, ids 3 and 7 give "[3,7]",
        // and an empty list gives "[]".
        val tempParamsStr = Gson().toJson(list)
        postRequest(tempParamsStr, "address/api/delete", complete)
    }

    /**
     * 更新收货地址
     */
    fun updateAddress(
        address: Address,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Every field except id is unwrapped with !!, so a single null field throws
        // NullPointerException here and no request is sent.
        val tempParamsMap = hashMapOf<String, Any?>(
            "id" to address.id,
            "province" to address.province!!,
            "city" to address.city!!,
            "area" to address.area!!,
            "town" to address.town!!,
            "detailedAddress" to address.detailedAddress!!,
            "postcode" to address.postcode!!,
            "personName" to address.personName!!,
            "personTel" to address.personTel!!,
            "isDefault" to address.isDefault!!,
            "tag" to address.tag!!
        )
        postRequest(tempParamsMap, "address/api/save", complete)
    }

    /**
     * 获取绑定的银行卡列表
     */
    fun getBankCardList(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "user/account", complete)
    }

    /**
     * 更新收银卡信息
     */
    fun updateBankCard(
        bankCard: BankCard,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // bankCard.bankName fills both bankShortName and bankName. Each field uses !!, so a null
        // throws before the request is made.
        val tempParamsMap = hashMapOf<String, Any?>(
            "bankUserName" to bankCard.bankUserName!!,
            "bankShortName" to bankCard.bankName!!,
            "bankAccount" to bankCard.bankAccount!!,
            "bankName" to bankCard.bankName!!,
            "bankAddress" to bankCard.bankAddress!!
        )
        postRequest(tempParamsMap, "user/bank/bind", complete)
    }

    /**
     * 微信绑定
     */
    fun bindingWx(
        unionId: String, openId: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The union id and open id are both always sent, even when blank.
        postRequest(
            hashMapOf(
                "unionid" to unionId,
                "openidApp" to openId,
            ),
            "user/wx/bind",
            complete
        )
    }

    /**
     * 微信解绑
     */
    fun unbindingWx(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "user/wx/unbind", complete)
    }

    /**
     * 获取支付宝请求数据
     */
    fun getZfbData(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // Sends no body. The data that comes back is what a later bindingZfb call depends on.
        postRequest(null, "mall-pay/pay/ali/auth", complete)
    }

    /**
     * 支付宝绑定
     */
    fun bindingZfb(
        userId: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The userId argument is sent under the key zfb.
        postRequest(
            hashMapOf(
                "zfb" to userId
            ),
            "user/zfb/bind",
            complete
        )
    }

    /**
     * 支付宝解绑
     */
    fun unbindingZfb(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "user/zfb/unbind", complete)
    }

    /**
     * 提交修改商铺申请
     */
    fun updateShopInfo(
        shop: Shop,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The whole Shop object is serialized by Gson. With Gson's default settings, null fields
        // are left out of the JSON instead of being written as null.
        val tempParamsStr = Gson().toJson(shop)
        postRequest(tempParamsStr, "admart/apply", complete)
    }

    /**
     * 提交修改商铺信息
     */
    fun changShopInfo(
        martId: Int,
        martName: String?,
        log: String?,
        contact: String?,
        workArea: String?,
        province: String?,
        city: String?,
        area: String?,
        address: String?,
        lat: String?,
        lon: String?,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // martId is always sent. Every other field is dropped when it is null or exactly "", but
        // whitespace is kept: a contact of " " is still sent. For example, only martName "A" and
        // city "B" gives martId, martName and city.
        val tempParamsMap = hashMapOf<String, Any?>("martId" to (martId))
        if (martName != null && martName != "") {
            tempParamsMap.put("martName", martName)
        }
        if (log != null && log != "") {
            tempParamsMap.put("log", log)
        }
        if (contact != null && contact != "") {
            tempParamsMap.put("contact", contact)
        }
        if (workArea != null && workArea != "") {
            tempParamsMap.put("workArea", workArea)
        }
        if (province != null && province != "") {
            tempParamsMap.put("province", province)
        }
        if (city != null && city != "") {
            tempParamsMap.put("city", city)
        }
        if (area != null && area != "") {
            tempParamsMap.put("area", area)
        }
        if (lat != null && lat != "") {
            tempParamsMap.put("lat", lat)
        }
        if (lon != null && lon != "") {
            tempParamsMap.put("lon", lon)
        }
        if (address != null && address != "") {
            tempParamsMap.put("address", address)
        }
        postRequest(tempParamsMap, "admart/upinfo", complete)
    }

    /**
     * 获取商家的订单列表
     */
    fun getShopOrderList(
        orderStatus: OrderStatus,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Same status filter as getMineOrderList, but on the shop-side order endpoint.
        postRequest(
            hashMapOf("orderStatus" to orderStatus.value),
            "order/my/admart/list",
            complete
        )
    }

    /**
     * 订单发货
     */
    fun shopOrderShip(
        orderNo: String,
        number: String,
        title: String,
        code: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // expressType is always 1. The order number goes into the path and the courier details go
        // in the body.
        postRequest(
            hashMapOf(
                "expressNumber" to number,
                "companyName" to title,
                "companyNo" to code,
                "expressType" to 1
            ),
            "order/${orderNo}/sent", complete
        )
    }

    /**
     * 获取商家商品列表
     */
    fun getShopGoodsList(
        index: Int, martId: Int, type: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // This overload sends showInShelve=type and always includes martId. A call with three
        // positional Ints resolves here, not to the first getShopGoodsList, because Int is more
        // specific than Int?.
        postRequestSync(
            hashMapOf(
                "page" to index,
                "limit" to 10,
                "martId" to martId,
                "showInShelve" to type
            ),
            "goodPublish/page", complete
        )
    }

    /**
     * 上下架商品
     */
    fun upDownShopGoods(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Only the goods id, in the path, is sent, with no direction flag. The same call is used
        // to shelve and to unshelve.
        postRequest(null, "goodPublish/unShelve/${goodsId}", complete)
    }

    /**
     * 删除商品
     */
    fun deleteShopGoods(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The delete endpoint takes an id array, so a single id is wrapped. For example, goodsId
        // 42 gives the body "[42]".
        postRequest(
            Gson().toJson(
                arrayListOf(
                    goodsId
                )
            ),
            "goodPublish/delete",
            complete
        )
    }

    /**
     * 获取商品基础信息
     */
    fun getShopGoodsInfo(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Posts the same goodId body to the same endpoint as getGoodsBasicInfo.
        postRequest(
            hashMapOf("goodId" to goodsId),
            "good/detail/fetch",
            complete
        )
    }

    /**
     * 添加商品
     */
    fun addShopGoodsInfo(
        goodsCommit: ShopGoodsBasicInfoViewModel.GoodsCommit,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Add and update serialize the same GoodsCommit with Gson and differ only in endpoint.
        // Null fields are left out under Gson's defaults.
        postRequest(
            Gson().toJson(goodsCommit),
            "goodPublish/saveGood",
            complete
        )
    }

    /**
     * 更新商品
     */
    fun updateShopGoodsInfo(
        goodsCommit: ShopGoodsBasicInfoViewModel.GoodsCommit,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            Gson().toJson(goodsCommit),
            "goodPublish/update",
            complete
        )
    }

    /**
     * 获取商品一级分类
     */
    fun getShopGoodsType(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        postRequest(null, "channel/list", complete)
    }

    /**
     * 获取商品二级分类
     */
    fun getShopGoodsChildType(
        channelId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("channelId" to channelId),
            "category/list",
            complete
        )
    }

    /**
     * 一键销售获取分类下的商品
     */
    fun getGoodsFormCategoryId(
        index: Int,
        categoryId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Paged like the other lists, but sent through postRequest, not postRequestSync.
        postRequest(
            hashMapOf(
                "page" to index,
                "limit" to 10,
                "categoryId" to categoryId
            ),
            "good/page",
            complete
        )
    }

    /**
     * 获取商品规格
     */
    fun getShopGoodSpecPriceList(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(
            hashMapOf("goodId" to goodsId),
            "goodspecprice/getGoodSpecPricelist",
            complete
        )
    }

    /**
     * 获取商品通用规格
     */
    fun getSpecPriceList(
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        postRequest(null, "categorySpec/goodspec/com/list", complete)
    }

    /**
     * 保存商品规格价格
     */
    fun updateShopGoodsSpecInfo(
        jsonStr: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The caller builds the spec price JSON, and it is forwarded unchanged with no checks
        // here.
        postRequest(jsonStr, "goodspecprice/saveGoodSpecPrice", complete)
    }

    /**
     * 保存商品详情
     */
    fun updateShopGoodsExplain(
        goodsId: Int,
        content: String,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // The description is sent as given in the JSON string.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("goodId", goodsId)
        tempParamsJsonObject.put("description", content)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "gooddetail/save", complete)
    }

    /**
     * 保存商品轮播图
     */
    fun updateShopGoodsBannerImg(
        list: MutableList<Img>,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Builds one object per image with picImgId, goodId and picImg. org.json's put removes a
        // key instead of storing null, so a null field is left out. An empty list sends
        // {"goodImages":[]}.
        val tempParamsJsonArray = JSONArray()
        for (index in list) {
            val tempParamsJsonObject = JSONObject()
            tempParamsJsonObject.put("picImgId", index.picImgId)
            tempParamsJsonObject.put("goodId", index.goodId)
            tempParamsJsonObject.put("picImg", index.picImg)
            tempParamsJsonArray.put(tempParamsJsonObject)
        }
        // The array is wrapped under goodImages because the banner save and delete endpoints both
        // expect that wrapper.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("goodImages", tempParamsJsonArray)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "goodimage/save", complete)
    }

    /**
     * 删除商品轮播图
     */
    fun deleteShopGoodsBannerImg(
        img: Img,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Deletes one image by sending the same goodImages wrapper as the save call, holding a
        // single-element array.
        val tempParamsJsonObject = JSONObject()
        val tempParamsJsonArray = JSONArray()
        val tempParamsJsonObjectNew = JSONObject()
        tempParamsJsonObjectNew.put("picImgId", img.picImgId)
        tempParamsJsonObjectNew.put("goodId", img.goodId)
        tempParamsJsonObjectNew.put("picImg", img.picImg)
        tempParamsJsonArray.put(tempParamsJsonObjectNew)
        tempParamsJsonObject.put("goodImages", tempParamsJsonArray)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "goodimage/delete", complete)
    }

    /**
     * 获取商品详情图片
     */
    fun getShopGoodsExplainImg(
        goodsId: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Sent as a JSON string holding only goodId, not as a map.
        val tempParamsJsonObject = JSONObject()
        tempParamsJsonObject.put("goodId", goodsId)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "goodDetailImage/search", complete)
    }

    /**
     * 保存商品详情图片
     */
    fun updateShopGoodsExplainImg(
        img: Img,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Detail images use the goodDetailImages wrapper, not goodImages. Otherwise the body
        // matches the banner image calls.
        val tempParamsJsonObject = JSONObject()
        val tempParamsJsonArray = JSONArray()
        val tempParamsJsonObjectNew = JSONObject()
        tempParamsJsonObjectNew.put("picImgId", img.picImgId)
        tempParamsJsonObjectNew.put("goodId", img.goodId)
        tempParamsJsonObjectNew.put("picImg", img.picImg)
        tempParamsJsonArray.put(tempParamsJsonObjectNew)
        tempParamsJsonObject.put("goodDetailImages", tempParamsJsonArray)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "goodDetailImage/save", complete)
    }

    /**
     * 删除商品详情图片
     */
    fun deleteShopGoodsExplainImg(
        img: Img,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // Single-element delete, mirroring updateShopGoodsExplainImg, with the same
        // goodDetailImages key.
        val tempParamsJsonObject = JSONObject()
        val tempParamsJsonArray = JSONArray()
        val tempParamsJsonObjectNew = JSONObject()
        tempParamsJsonObjectNew.put("picImgId", img.picImgId)
        tempParamsJsonObjectNew.put("goodId", img.goodId)
        tempParamsJsonObjectNew.put("picImg", img.picImg)
        tempParamsJsonArray.put(tempParamsJsonObjectNew)
        tempParamsJsonObject.put("goodDetailImages", tempParamsJsonArray)
        val tempParamsJsonStr = tempParamsJsonObject.toString()
        postRequest(tempParamsJsonStr, "goodDetailImage/delete", complete)
    }

    /**
     * 获取店铺流水统计信息
     */
    fun getTurnoverStatisticsInfo(
        martId: Int,
        year: Int,
        month: Int,
        day: Int,
        complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit
    ) {
        // martId and year are always sent. A month or day of 0 or below leaves that key out, so
        // month 0 and day 0 ask for the whole year.
        val tempParamsMap = hashMapOf<String, Any?>("martId" to (martId), "year" to (year))
        if (month > 0) {
            tempParamsMap.put("month", month)
        }
        // The day value is sent under the key date, not day.
        if (day > 0) {
            tempParamsMap.put("date", day)
        }
        // The statistics calls use getRequest, not postRequest.
        getRequest(
            tempParamsMap,
            "stat/date/count", complete
        )
    }

    /**
     * 获取订单统计信息
     */
    fun getShopOrderCount(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        // The order and turnover counts send no parameters through getRequest.
        getRequest(null, "stat/order/count", complete)
    }

    /**
     * 获取店铺流水统计信息
     */
    fun getShopMoneyCount(complete: (isOk: Boolean, data: JSONObject?, msg: String) -> Unit) {
        getRequest(null, "stat/turn/count", complete)
    }
}
