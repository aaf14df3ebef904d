/*
 * Checks that NavItemGuarded turns on only once AppRuntime holds a valid online session. With
 * nothing cached, the session is invalid and the tab is off. After a cached config naming a tab
 * type is written to the "kv_database" preferences and AppRuntime.scheduleRefresh runs, the
 * session turns valid and the tab turns on.
 */
package app.home.tabs

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.di.component.holder.BaseAppComponent
import app.config.online.AppRuntime
import base.text.BytesDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import support.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class NavItemGuardedTest {

    /**
     * Clears the online session after each test, so a session restored here does not reach the
     * next test.
     */
    @After
    fun tearDown() = testing.forgetOnlineSession()

    @Test
    fun guardedTabShowsOnlyOnceAnOnlineSessionNamesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(app)

        // No online config has arrived: the session is empty and the tab stays off.
        assertFalse(AppRuntime.session.isValid())
        assertFalse(NavItemGuarded().isEnabled())

        // A session cached by an earlier run names the tab: restoring it turns the tab on.
        val tabType = StringDecoder.decode(byteArrayOf(), 178)
        app.getSharedPreferences("kv_database", Context.MODE_PRIVATE).edit()
            .putString(
                BytesDecoder.decode(byteArrayOf(), 18),
                """{"values":{"ver":"1"},"tabConfig":{"tab2":{"type":"$tabType"}}}"""
            ).commit()
        AppRuntime.scheduleRefresh()
        // scheduleRefresh need not finish before it returns, so the loop polls every 20 ms for up
        // to five seconds, running posted main-looper work between checks; the assert below fails
        // if the deadline passes first.
        val deadline = System.currentTimeMillis() + 5000
        while (!AppRuntime.session.isValid() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(AppRuntime.session.isValid())
        assertTrue(NavItemGuarded().isEnabled())
    }
}
