/*
 * Checks that ActivityTracker.track puts an AdDialogFragment on the given activity and that the
 * dialog removes itself when the ad loader reports no ad. Pending transactions run after tracking
 * so the dialog is in the fragment list and showing. The main looper is then drained for the
 * loader's answer, and transactions run again so the dismissal has taken effect before the list is
 * checked.
 */
package app.battery

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.about.feedview.AdDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    private fun adDialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>()

    @Test
    fun trackShowsTheAdDialogWhichClosesItselfWithNoAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        ActivityTracker.track(activity)
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = adDialogs(activity).single()
        assertNotNull((dialog as DialogFragment).dialog)
        assertTrue(dialog.dialog!!.isShowing)

        // the ad loader answers on the main thread: no ad, so the dialog dismisses itself
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(emptyList<AdDialogFragment>(), adDialogs(activity))
    }
}
