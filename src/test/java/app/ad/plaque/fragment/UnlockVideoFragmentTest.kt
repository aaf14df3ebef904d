/*
 * Checks UnlockVideoFragment's delayed ad request. The page gets its ad slot from the argument
 * under argumentKey and shows its ad2 view once attached. Advancing the looper two seconds covers
 * the one-second delay, and the loader's no-ad answer then reaches the listener as onError alone,
 * with no onClose, while the host activity is finishing.
 */
package app.ad.plaque.fragment

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.request.AdStatusListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnlockVideoFragmentTest {

    @Test
    fun unlockVideoPageAsksForItsAdThenOnNoAdTellsTheFlowAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val page = UnlockVideoFragment().apply {
            arguments = Bundle().apply { putString(UnlockVideoFragment.argumentKey, "unlock_video") }
            listener = object : AdStatusListener() {
                override fun onError() { heard += "error" }
                override fun onClose() { heard += "close" }
            }
        }
        // commitNow attaches the page at once, so its binding exists for the isShown check.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertTrue(page.binding.ad2.isShown)

        // a second after the page opens it requests the ad; the loader answers "no ad"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("error"), heard)
        assertTrue(activity.isFinishing)
    }
}
