/*
 * Checks the news tab when the cached online config names a particular SDK type: the tab's
 * container shows NewsFragment, which keeps trying to start the SDK until three failures and then
 * stops. The config JSON is written into the kv_database preferences under a decoded key.
 * AppRuntime.scheduleRefresh then loads it, and the test opens the tab and polls AdHost's state.
 */
package app.dp.news.fragment

import android.view.View
import app.ad.dispatch.AdHost
import app.config.online.AppRuntime
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.ui.browser.NewsContainerFragment
import base.text.BytesDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.strings.StringDecoder
import testing.openMainTab
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class DpNewsPageTest {

    @After
    fun tearDown() = testing.forgetOnlineSession()

    @Test
    fun theOnlineConfigsDpSourceShowsTheDpPageWhichStopsStartingTheSdkAfterThreeFailures() {
        // The online config (restored from the app's cache) names the DP news source.
        val dpSource = StringDecoder.decode(byteArrayOf(), 144)
        RuntimeEnvironment.getApplication().getSharedPreferences("kv_database", 0).edit()
            .putString(BytesDecoder.decode(byteArrayOf(), 18), """{"values":{"a":"b"},"adConfig":{"sdkType":"$dpSource"}}""")
            .commit()
        AppRuntime.scheduleRefresh()
        waitUntil("the online config") { AppRuntime.session.isValid() }

        openMainTab("News")
        val container = TabRegistry.getInstance().tabMap[TabTypes.NEWS]!!.fragment as NewsContainerFragment
        waitUntil("the DP page") { (container.childFragment as? NewsFragment)?.isResumed == true }
        val page = container.childFragment as NewsFragment
        // The count is checked again at the end, so a fourth start between the two reads would
        // fail the test.
        waitUntil("three starts") { AdHost.initState.value == false && AdHost.failCount.get() == 3 }

        // The SDK (stand-in) never starts: the page keeps its placeholder and holds no SDK widget.
        assertEquals(View.VISIBLE, page.binding.contentView.visibility)
        assertEquals(View.VISIBLE, page.binding.placeholderView.visibility)
        assertEquals(emptyList<Any>(), page.childFragmentManager.fragments)
        assertEquals(3, AdHost.failCount.get())
    }
}
