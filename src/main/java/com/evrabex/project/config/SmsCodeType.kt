package com.evrabex.project.config

/**
 * 短信类型
 */
 enum class SmsCodeType( val value:String) {
    /**
     * 注册
     */
    REGISTER("register"),
        /**
         * 登录
         */
        LOGIN("login"),
        /**
         * 重置登录密码
         */
        RESET_LOGIN_PASSWORD("resetPass"),
        /**
         * 重置支付密码
         */
        RESET_PAY_PASSWORD("resetPayPass")
}
