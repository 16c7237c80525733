/*
 * Application subclass that stores itself in the companion instance on creation, turns LogUtil
 * debug off, and holds the shared navigation controller and public data.
 */
package com.evrabex.project.base

import androidx.navigation.NavHostController
import com.evrabex.library.base.BaseApp
import com.evrabex.library.utils.LogUtil
import com.evrabex.project.config.ConfigPublicData

class MyApp : BaseApp() {

    companion object {
        lateinit var instance: MyApp
    }

    lateinit var nav: NavHostController//拿到整个页面的唯一导航
    val publicData = ConfigPublicData()

    override fun onCreate() {
        super.onCreate()
        instance = this
        LogUtil.debug = false
    }

}
