package app.ui.browser

import android.view.View
import android.widget.ImageView
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.main.MainActivity
import app.model.data.Response2
import app.nav.badge.TabItemView
import app.service.hub.fragment.ServiceHub
import app.ui.transition.TransitionTarget
import net.speedtool.client.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsTabPageTest {

    @Test
    fun newsTabShowsItsTitleIconAndNewsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // The News tab is in the bar (default tabs) with its title and icon.
        val news = TabRegistry.getInstance().tabMap[TabTypes.NEWS]!!
        val tabLayout = activity.getTabLayout()
        val index = (0 until tabLayout.tabCount).single { tabLayout.getTabAt(it)!!.text.toString() == "News" }
        val tab = tabLayout.getTabAt(index)!!
        val icon = (tab.customView as TabItemView).findViewById<ImageView>(R.id.tab_icon)
        assertEquals(R.drawable.tab_ic_news, shadowOf(icon.drawable).createdFromResId)

        // Selecting it shows its page, the news container, waiting for a news source.
        tab.select()
        ShadowLooper.idleMainLooper()
        assertEquals(index, activity.getViewPager().currentItem)
        val page = news.fragment as NewsContainerFragment
        assertTrue(page.isResumed)
        assertEquals(View.VISIBLE, page.binding.containerView.visibility)
        assertEquals(View.VISIBLE, page.binding.loadingView.visibility)

        // A news source whose page is not in the app yet leaves the loading view up, with no child page.
        ServiceHub.getInstance().activeHolder.value = Response2(0, "", TransitionTarget("", ""))
        ShadowLooper.idleMainLooper()
        assertNull(page.childFragment)
        assertEquals(View.VISIBLE, page.binding.loadingView.visibility)
    }
}
