/*
 * Tests the process-wide DefaultAppDelegate under the test application. Its inBackground flag
 * follows activities stopping and starting, and finishActivities finishes a started activity. The
 * "cached_key" entry in the "app_info" preferences is written only after about three seconds of
 * main-looper time.
 */
package app.init

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.framework.base.core.app.host.BaseApp
import app.init.storage.DefaultAppDelegate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class AppStartDelegateTest {

    @Test
    fun backgroundFlagFollowsTheActivities() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApp)
        val delegate = DefaultAppDelegate.instance
        // the delegate is one per process: forget the activities that earlier tests in this JVM left started
        DefaultAppDelegate::class.java.getDeclaredField("startedCount").apply { isAccessible = true }.setInt(delegate, 0)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(delegate.inBackground)
        controller.pause().stop()
        assertTrue(delegate.inBackground)
        controller.start().resume()
        assertFalse(delegate.inBackground)
        delegate.finishActivities(true)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun deferredDeviceInfoRunsThreeSecondsAfterStart() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        val prefs = app.getSharedPreferences("app_info", Context.MODE_PRIVATE)
        val looper = shadowOf(Looper.getMainLooper())
        // 2900 ms of looper time is just short of the three-second delay, so nothing is stored
        // yet; the next 200 ms takes the total to 3100 ms, past the mark.
        looper.idleFor(Duration.ofMillis(2900))
        assertNull(prefs.getString("cached_key", null))
        looper.idleFor(Duration.ofMillis(200))
        // The deferred work may finish away from the main looper, so the value is polled for up to
        // 5000 ms of real time.
        waitUntil("the deferred device info", 5000) { prefs.getString("cached_key", null) != null }
        assertTrue(prefs.getString("cached_key", null)!!.isNotEmpty())
    }
}
