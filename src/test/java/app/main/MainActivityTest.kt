/*
 * Tests how MainActivity builds its tab bar and pager from TabRegistry. Without an online config
 * it shows the TabsConfig.DEFAULT tabs whose createFragment gives a page. With one, it shows only
 * the configured tabs that have a page, in config order, with the config's title and the tab's
 * icon, and the first tab selected. Two test-only TabItem types use PageFragment as their page;
 * the registry is a shared singleton, so tearDown removes them and the online config.
 */
package app.main

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.remote.tab.registry.TabRegistry
import app.config.remote.tab.registry.TabsConfig
import app.core.main.tabs.config.items.TabTypes
import app.lib.kit.ui.tabs.TabSwitchTracker
import app.lib.kit.ui.tabs.model.TabItem
import app.nav.badge.TabItemView
import net.speedtool.client.res.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** A page as a tab's fragment class gives one. */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context).apply { text = "page" }
    }

    /** Tab types that have their page in the app (as [pageClass] names it). */
    class PagedTab : TabItem() {
        override val pageClass: String? = PageFragment::class.java.name
        override fun getType(): Int = PAGED
        /**
         * getPosition returns a drawable id here; the icon assert below expects
         * R.drawable.tab_ic_wifi on the PAGED tab, so this value is what its tab view shows.
         */
        override fun getPosition(): Int = R.drawable.tab_ic_wifi
        override fun defaultTitle(): String = "Paged"
    }

    class OtherPagedTab : TabItem() {
        override val pageClass: String? = PageFragment::class.java.name
        override fun getType(): Int = OTHER
        override fun getPosition(): Int = R.drawable.tab_ic_speed
        override fun defaultTitle(): String = "Other"
    }

    @After
    fun tearDown() {
        TabRegistry.getInstance().online = null
        // register puts the test types into tabMap, so they are removed to keep the registry at
        // the app's own count for the size check in the other test.
        TabRegistry.getInstance().tabMap.remove(PAGED)
        TabRegistry.getInstance().tabMap.remove(OTHER)
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup before the tabs and pager are read.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun startsWithTheDefaultTabsWhosePagesAreInTheApp() {
        val activity = start()
        val registry = TabRegistry.getInstance()
        assertEquals(23, registry.tabMap.size)

        // Without an online config the default tabs are used; a tab shows when its page class is in the app.
        val shown = TabsConfig.DEFAULT.tabs()!!.mapNotNull { registry.tabMap[it.type] }
            .filter { it.createFragment() != null }
        val tabLayout = activity.getTabLayout()
        // Tabs whose type has no registry entry or no page are absent from the bar, so the count
        // equals this filtered list, and the titles match it in order.
        assertEquals(shown.size, tabLayout.tabCount)
        shown.forEachIndexed { i, tab ->
            assertEquals(tab.defaultTitle(), tabLayout.getTabAt(i)!!.text.toString())
        }
        assertNotNull(activity.getViewPager().adapter)
    }

    @Test
    fun onlineTabsShowTitlesIconsAndTheSelectedPage() {
        val registry = TabRegistry.getInstance()
        registry.register(PagedTab())
        registry.register(OtherPagedTab())
        // A tab without a page in the app (Wi-Fi) is left out of the bar.
        registry.online = TabsConfig(
            listOf(TabsConfig.TabConfigItem(PAGED, "Games"), TabsConfig.TabConfigItem(TabTypes.WIFI),
                TabsConfig.TabConfigItem(OTHER)), PAGED
        )
        val activity = start()
        val tabLayout = activity.getTabLayout()
        // Three configured entries give two tabs, so OTHER, third in the config, sits at index 1.
        assertEquals(2, tabLayout.tabCount)
        assertEquals("Other", tabLayout.getTabAt(1)!!.text.toString())

        // Title from the config, icon from the tab, in the tab's own view.
        val tab = tabLayout.getTabAt(0)!!
        assertEquals("Games", tab.text.toString())
        val view = tab.customView as TabItemView
        assertEquals("Games", view.findViewById<TextView>(android.R.id.text1).text.toString())
        val icon = view.findViewById<ImageView>(R.id.tab_icon)
        // The tab view's icon comes from PagedTab.getPosition, which returns this same id.
        assertEquals(R.drawable.tab_ic_wifi, shadowOf(icon.drawable).createdFromResId)
        assertTrue(tab.isSelected)
        assertTrue(view.isSelected)

        // Its page is the pager's current page.
        val pager = activity.getViewPager()
        assertEquals(0, pager.currentItem)
        // The registry's tab entry keeps the fragment it created, which must be the page attached
        // to the pager.
        val page = registry.tabMap[PAGED]!!.fragment
        assertTrue(page is PageFragment)
        assertSame(pager, page!!.view!!.parent)
        assertEquals(View.VISIBLE, page.view!!.visibility)

        // Selecting the second tab selects it and shows its page.
        tabLayout.getTabAt(1)!!.select()
        // Runs the pager and fragment work that the selection posts before the new page is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        assertTrue(tabLayout.getTabAt(1)!!.isSelected)
        assertTrue(tabLayout.getTabAt(1)!!.customView!!.isSelected)
        assertFalse(view.isSelected)
        // TabSwitchTracker keeps the type of the last selected tab as global state.
        assertEquals(OTHER, TabSwitchTracker.currentType)
        val other = registry.tabMap[OTHER]!!.fragment!!
        assertTrue(other.isResumed)
        assertSame(pager, other.view!!.parent)
    }

    companion object {
        private const val PAGED = 1000
        private const val OTHER = 1001
    }
}
