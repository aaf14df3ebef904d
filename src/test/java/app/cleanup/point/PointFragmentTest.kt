/*
 * Checks the security tab from end to end and the check-point source behind it. The first test
 * builds the main activity, finds the tab labelled "Security" and selects it. It then takes the
 * registered security page and polls its list until the checks, which run off the main thread,
 * have filled it. The second test calls AppInfoImpl().getAppList() directly and flips the shadowed
 * overlay setting between calls, so the list size follows that setting.
 */
package app.cleanup.point

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.main.MainActivity
import app.network.impl.AppInfoImpl
import com.vellafen.module.cleanup.ui.point.PointFragment
import kotlinx.coroutines.runBlocking
import net.speedtool.client.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @Test
    fun securityTabShowsThePhoneCheckPoints() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main looper is idled after setup and again after the tab is selected, so queued tab
        // and fragment work has run before the views are read.
        ShadowLooper.idleMainLooper()
        val tabLayout = activity.getTabLayout()
        // first throws NoSuchElementException if no tab carries this label, which fails the test
        // here.
        val index = (0 until tabLayout.tabCount).first { tabLayout.getTabAt(it)!!.text.toString() == "Security" }
        tabLayout.getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()

        val page = TabRegistry.getInstance().tabMap[TabTypes.SECURITY]!!.fragment
        assertTrue(page is PointFragment)
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The checks run off the main thread; wait for their result to reach the page.
        waitUntil("the check points", 5000) { (list.adapter?.itemCount ?: 0) > 0 }
        // Overlay permission not granted and the checked runtime permission not granted: two check points.
        assertEquals(2, list.adapter!!.itemCount)
        // The count badge shows the same number as the adapter, as text.
        assertEquals("2", page.requireView().findViewById<TextView>(R.id.tv_count).text.toString())
        // Only the first row that is laid out is checked for a fix button; if there is no child,
        // the safe call gives null and the assertion fails.
        assertNotNull(list.getChildAt(0)?.findViewById(R.id.fixit_btn))
    }

    @Test
    fun grantedOverlayPermissionDropsItsCheckPoint() {
        ShadowSettings.setCanDrawOverlays(false)
        // runBlocking waits for the suspending list; allowing overlays drops one entry, taking the
        // size from 2 to 1.
        assertEquals(2, runBlocking { AppInfoImpl().getAppList() }.size)
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(1, runBlocking { AppInfoImpl().getAppList() }.size)
    }
}
