/*
 * Drives AdLauncher.loadAd against a real fragment manager and checks what the ad dialog does when
 * the ad loader has no ad. One case follows a live request: the dialog is added and shown, the
 * main looper is drained so the loader's answer arrives, and the callback gets exactly one ERROR
 * before the dialog is removed. The other saves the activity's state while the dialog is up and
 * builds a new activity from it, so the fragment manager recreates the dialog without loadAd, and
 * the dialog must still ask for its ad and close.
 */
package app.ad.listener

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.about.feedview.AdDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    @Test
    fun rewardAdRequestShowsTheAdDialogThenReportsNoAdAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val statuses = mutableListOf<AdStatus>()

        AdLauncher.loadAd("reward", fragments) { statuses += it }
        // The dialog is added by a transaction that has not run yet; running it here puts the
        // dialog in the fragments list before single() looks for it.
        fragments.executePendingTransactions()
        val dialog = fragments.fragments.filterIsInstance<AdDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)

        // the ad loader answers on the main thread with no ad: the caller hears ERROR once and the dialog goes
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the dialog is itself a transaction, so it is run before checking that the
        // list holds no dialog.
        fragments.executePendingTransactions()
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(emptyList<AdDialogFragment>(), fragments.fragments.filterIsInstance<AdDialogFragment>())
    }

    @Test
    fun anAdDialogThatTheSystemRestoresAsksForItsAdAgainAndCloses() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AdLauncher.loadAd("reward", first.get().supportFragmentManager) { }
        first.get().supportFragmentManager.executePendingTransactions()
        val saved = Bundle().also { first.saveInstanceState(it) }

        // the process was gone: a new activity gets the saved state and makes the dialog again from it
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get().supportFragmentManager
        shadowOf(Looper.getMainLooper()).idle()
        restored.executePendingTransactions()
        assertEquals(emptyList<AdDialogFragment>(), restored.fragments.filterIsInstance<AdDialogFragment>())
    }
}
