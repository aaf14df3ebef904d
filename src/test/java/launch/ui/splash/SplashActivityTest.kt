/*
 * Drives the launcher activity along its start path. launch builds the activity from a launcher
 * intent and idles the main looper. shown finds a DialogFragment of a given type whose dialog is
 * on screen. The tests cover the privacy dialog, its disagree and confirm loop, a repeated request
 * for the dialog, and the agree path through the progress wait and the splash ad to MainActivity.
 * After each click the main looper is idled, so fragment transactions and dialog changes have run
 * before the checks.
 */
package launch.ui.splash

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import app.main.MainActivity
import app.startup.task.SplashAdFragment
import app.text.R as TextR
import app.text.span.WelcomeConfirmDialog
import app.text.span.WelcomeDialog
import androidx.fragment.app.DialogFragment
import net.hjaandroidfvc.szctsfactor.qcw.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher page as the launcher starts it: progress bar, privacy dialog, disagree / agree, the splash ad, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        // The MAIN and LAUNCHER intent gives the activity the same start a home-screen launcher
        // would.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Returns null instead of throwing when no dialog of type T is showing, so tests can assert
     * absence as well as presence. A fragment whose dialog exists but is not showing does not
     * count.
     */
    private inline fun <reified T : DialogFragment> SplashActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun showsProgressBarAndPrivacyDialog() {
        val activity = launch()
        val progress = activity.findViewById<ProgressBar>(R.id.ava)
        assertNotNull(progress)
        assertTrue(progress.isShown)
        val welcome = activity.shown<WelcomeDialog>()
        assertNotNull("privacy dialog shown", welcome)
        assertNotNull(welcome!!.dialog!!.findViewById(TextR.id.agree_button))
    }

    @Test
    fun disagreeShowsConfirmDialog() {
        val activity = launch()
        // Disagree swaps the privacy dialog for the confirm dialog, which the next checks rely on.
        activity.shown<WelcomeDialog>()!!.dialog!!.findViewById<android.view.View>(TextR.id.disagree_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown<WelcomeDialog>() == null)
        val confirm = activity.shown<WelcomeConfirmDialog>()
        assertNotNull("confirm dialog shown", confirm)
        // "Read again" brings the privacy dialog back
        confirm!!.dialog!!.findViewById<android.view.View>(TextR.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("privacy dialog shown again", activity.shown<WelcomeDialog>())
        // Disagree, then exit: the start stops
        activity.shown<WelcomeDialog>()!!.dialog!!.findViewById<android.view.View>(TextR.id.disagree_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.shown<WelcomeConfirmDialog>()!!.dialog!!.findViewById<android.view.View>(TextR.id.btn_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    @Test
    fun askingForThePrivacyDialogWhileItIsShownAnswersAtOnce() {
        val activity = launch()
        val tag = activity.shown<WelcomeDialog>()!!.tag
        // Asked with the tag of the dialog already shown, showForResult emits one value and
        // completes at once. The assertions run right after test() and never idle the looper.
        WelcomeDialog().showForResult(activity.supportFragmentManager, tag).test().assertValueCount(1).assertComplete()
    }

    @Test
    fun agreeRunsTheStepsThenOpensMain() {
        val activity = launch()
        activity.shown<WelcomeDialog>()!!.dialog!!.findViewById<android.view.View>(TextR.id.agree_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown<WelcomeDialog>() == null)
        // The SDK step waits for the online config at most 10 s, the progress bar moving meanwhile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(300) // the progress is the elapsed clock time over the timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A progress above zero shows the bar moved while the looper and the clock advanced.
        assertTrue(activity.findViewById<ProgressBar>(R.id.ava).progress > 0)
        // Then the splash ad page covers the launcher; with no ad it gives up after its 5 s timeout
        var splashAd: SplashAdFragment? = null
        // Allows up to 32 steps of 250 ms, 8 s of looper time, for the splash ad fragment to
        // appear. Once it is found, idling stops, so none of the ad's own 5 s timer is used up in
        // this loop.
        repeat(32) {
            if (splashAd == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            splashAd = activity.supportFragmentManager.fragments.filterIsInstance<SplashAdFragment>().firstOrNull()
        }
        assertTrue("splash ad shown", splashAd!!.requireView().isShown)
        // At 4.5 s after the ad appeared nothing has started yet. The next second goes past the
        // ad's 5 s timeout, which is when MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_500))
        assertNull("still on the splash ad", shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("an activity started", next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
