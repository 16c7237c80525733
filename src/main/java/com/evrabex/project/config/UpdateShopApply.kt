package com.evrabex.project.config

/**
 * 商户进件请求信息
 */
data class UpdateShopApply(

        var id: Int = 0,
        /*用户ID*/var userId: Int? = null,
        /*商户号*/var mercId:String? = null,
        /*系统流水*/var sysFlowId:String?=null,
        /*商户名*/var mercName: String? = null,
        /*商户中文简称*/var mercShortName:String? = null,
        /*联系邮件*/var contactMail: String? = null ,
        /*联系人*/var contactMan: String? = null,
        /*联系电话*/var contactPhone: String? = null,
        /*经营地址*/var busAddr:String? = null,
        /*注册地址*/var regAddr: String? = null,
        /*营业执照名称*/var busNm: String? = null,
        /*营业执照号码*/var busNo: String? = null,
        /*营业执照有效期*/var busCertExpire: String? = null,
        /*法人有效期*/var certExpire: String? = null,
        /*法人*/var crpNm:String? = null,
        /*身份证号*/var crpCertNo:String? = null,
        /*法人电话*/var crpPhone: String? = null,
        /*是否平台账户代清算*/
        var isSettInPlatAcc:String? = null,
        /*法人清算账号标志*/
        var isUncrpSett: String? = null,
        /*清算账号*/
        var stlAccNo:String? = null,
        /*清算账号类型*/
        var stlAccType:String? = null,
        /*清算账号开户行号*/
        var openCertNo: String? = null,
        /*清算开户姓名*/
        var stlAccNm:String? = null,
        /*手机号码*/
        var bankMobile:String? = null,

        /* 支行行号*/
        var bankSubCode:String? = null,
        /*支行行名*/
        var bankSubName:String? = null,
        /*省*/
        var busProviceName: String? = null,
        /*市*/
        var busCityName: String? = null,
        /*图片数组*/
        var imgArray: String? = null,
        /*失败信息*/
        var failMsg: String? = null,
        /*修改类型*/
        var changeType:String? = null,
        /*审批模型*/
        var type:String? = null,
        /*创建时间*/
        var createTime: String? = null,
        /*更新时间*/
        var updateTime: String? = null
)
