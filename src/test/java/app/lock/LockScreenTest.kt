/*
 * Tests the lock screen. After the LockManager watcher has onFinished called, a screen-on
 * broadcast starts LockActivity, whose LockScreenFragment hosts child fragments and ends the
 * activity through its close button. It also checks that the object ARouter gives for KL reports
 * in isEnabled the value last passed to setEnabled.
 */
package app.lock

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.ad.response.databinding.LockScreenBinding
import app.lock.kl.LockManager
import app.lock.popup.charge.LockScreenFragment
import app.lockscreen.LockActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    @Test
    fun screenOnOpensTheLockPageWithNewsAndItsCloseButtonEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Reading watcherLazy.value creates the watcher if it does not exist yet, and onFinished
        // is called on it before the screen-on broadcast is sent.
        LockManager.watcherLazy.value.onFinished()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // Delivers the broadcast and runs what its receivers post, so the started activity is
        // recorded before it is read.
        ShadowLooper.idleMainLooper()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(LockActivity::class.java.name, started.component!!.className)
        // The start is only recorded, so the activity is built from that same intent to run its
        // lifecycle and create its fragment.
        val activity = Robolectric.buildActivity(LockActivity::class.java, started).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag(LockScreenFragment.TAG) as LockScreenFragment
        // Its content is the news page that the app's fragment host gives.
        assertTrue(page.childFragmentManager.fragments.isNotEmpty())
        (page.binding as LockScreenBinding).closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLockServiceReportsTheSettingLastGiven() {
        val kl = ARouter.getInstance().navigation(KL::class.java)
        kl.setEnabled(false)
        assertFalse(kl.isEnabled())
        kl.setEnabled(true)
        assertTrue(kl.isEnabled())
    }
}
