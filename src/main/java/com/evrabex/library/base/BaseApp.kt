/*
 * Keeps the running Application in a static field, set in onCreate, as a shared Context.
 */
package com.evrabex.library.base

import android.app.Application
import android.content.Context

/**
 * 应用基类：保存应用上下文，供工具类（吐司、数据存储）使用
 */
open class BaseApp : Application() {

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Context
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
