/*
 * Opens every destination of the navigation graph in turn and checks that each one becomes the top
 * of the back stack. Path arguments are filled in from samples. After each page the stack is
 * popped back to navControllerPage, so every route starts from home.
 */
package com.evrabex.project

import com.evrabex.project.base.MyApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoutesTest : AppTestBase() {
    private val samples = mapOf(
        "channel_id" to "120", "category_id" to "1201", "category_child_id" to "120101", "channel_title" to "三农产品",
        "category_child_title" to "水果", "martId" to "1", "goodsId" to "1", "status" to "0", "ysType" to "1", "type" to "true",
        "expressNumber" to "SF1001", "openId" to "o1", "unionId" to " ", "zfbKey" to " ", "jsonStrSpace" to "[]",
    )

    /** Every destination of the graph opens its page, with a merchant's session and shop loaded as 我的 loads them. */
    @Test
    fun everyRouteOpensItsPage() {
        startAtHome("13800000001")
        click("我的")
        until { MyApp.instance.publicData.shop != null }
        val nav = MyApp.instance.nav
        val routes = nav.graph.mapNotNull { it.route }.filter { it != "welcomePage" && it != "navControllerPage" }
        for (pattern in routes) {
            // Drops any optional query part, then swaps each {name} placeholder for its sample, so
            // logisticsPage/{expressNumber} becomes logisticsPage/SF1001. getValue throws if a
            // placeholder has no sample.
            val route = Regex("\\{([^}]*)\\}").replace(pattern.substringBefore('?')) { samples.getValue(it.groupValues[1]) }
            nav.navigate(route)
            until { nav.currentBackStack.value.last().destination.route == pattern }
            app.waitForIdle()
            nav.popBackStack("navControllerPage", false)
            until { nav.currentBackStack.value.last().destination.route == "navControllerPage" }
        }
        assertEquals(62, routes.size)
    }
}
