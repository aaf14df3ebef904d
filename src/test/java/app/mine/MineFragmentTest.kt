/*
 * Hosts pages in a minimal AppCompatActivity and checks two of them. The fragment MineTab creates
 * lists four menu rows in order, and with no online config a tap on the lottery card row shows a
 * toast. The fragment SettingsTab creates opens a TextScaleDialog as a child fragment when its
 * text size entry is clicked.
 */
package app.mine

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.main.tabs.config.items.MineTab
import app.dialog.textscale.TextScaleDialog
import app.home.tabs.SettingsTab
import app.core.module.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, where AppCompat reads it for the window.
            setTheme(app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container id is android.R.id.content plus one, so it does not clash with the
            // window's own content frame; both tests add their fragment into this id.
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
        }
    }

    @Test
    fun mineTabListsItsMenuAndTheLotteryCardAnswersWhenItsSwitchIsOff() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The page as the main page makes it for the "Me" tab.
        val page = MineTab().createFragment() as MineFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, page).commitNow()
        // The list is measured and laid out by hand at 1080x1920, so its child rows exist and can
        // be read and clicked.
        page.list.measure(0, 0)
        page.list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        val titles = (0 until page.list.childCount).map {
            page.list.getChildAt(it).findViewById<TextView>(R.id.title_text).text.toString()
        }
        assertEquals(listOf("Lottery card", "Idioms", "Settings", "About"), titles)

        // Without an online config the lottery card is off: the tap ends in a message instead of the card page.
        page.list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun settingsTabOpensTheTextSizeDialog() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val page = SettingsTab().createFragment() as SettingsFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, page).commitNow()

        page.textSizeEntry.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.childFragmentManager.fragments.single() is TextScaleDialog)
    }
}
