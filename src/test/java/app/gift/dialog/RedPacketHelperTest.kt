/*
 * Checks that RedPacketHelper.fetchWithNetworkCheck, with NetworkUpdateScheduler.enabled set to
 * false, shows the network error toast, never adds the given fragment under its tag and never
 * calls the result callback.
 */
package app.gift.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.award.core.feature.update.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedPacketHelperTest {

    @Test
    fun withTheNetworkGateOffTheRewardDialogIsNotOpenedAndTheNetworkErrorShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NetworkUpdateScheduler.enabled = false
        try {
            var result: Int? = null
            RedPacketHelper(activity).fetchWithNetworkCheck(
                LotteryRedPacketSuccessFragment.newInstance(1.5f), activity.supportFragmentManager, "award"
            ) { result = it }
            // Runs the queued main-looper work, so any toast or fragment transaction the helper
            // posted has happened before the asserts read them.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(activity.getString(app.gift.R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
            assertNull(activity.supportFragmentManager.findFragmentByTag("award"))
            assertNull(result)
        } finally {
            // The flag is shared by every test in the JVM, so it is set back to true here even
            // when an assert above fails.
            NetworkUpdateScheduler.enabled = true
        }
    }
}
