package app.ui.browser

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.main.MainActivity
import app.nav.badge.TabItemView
import app.news.NewsActivity
import app.news.feed.list.observer.NewsFragment
import app.news.multi.ui.NewsMultiFragment
import app.ui.transition.ItemDescriptor
import com.vellafen.apiimpl.news.widget.NewsTabView
import net.speedtool.client.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.local.LocalServer
import testing.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsTabPageTest {
    @get:Rule
    val data = TemporaryFolder()

    private fun news(title: String, images: Int = 0) =
        """{"title":"$title","from":"Source $title","url":"https://news.example/$title",""" +
            """"imageUrls":[${(1..images).joinToString(",") { "\"https://img.example/$title$it.jpg\"" }}]}"""

    private fun serve(name: String, json: String) =
        File(data.root, "msgApi/v4").apply { mkdirs() }.resolve(name).writeText(json)

    @Test
    fun newsTabShowsChannelsAndPagedNewsThatOpen() {
        serve("vgtype=getTab.json", """{"code":0,"data":[{"name":"Tech","c":"tech","available":true},""" +
            """{"name":"Off","c":"off","available":false}]}""")
        serve("vgtype=getMsg&ctype=tech.1.json", """{"data":{"data":[${news("a")},${news("b", 3)},${news("c")}]}}""")
        serve("vgtype=getMsg&ctype=tech.2.json", """{"data":{"data":[${news("d", 1)},${news("e")}]}}""")
        val server = LocalServer(data.root)
        server.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper()

            // The News tab is in the bar (default tabs) with its title and icon; selecting it shows its page.
            val news = TabRegistry.getInstance().tabMap[TabTypes.NEWS]!!
            val tabLayout = activity.getTabLayout()
            val tab = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!! }.single { it.text.toString() == "News" }
            val icon = (tab.customView as TabItemView).findViewById<ImageView>(R.id.tab_icon)
            assertEquals(R.drawable.tab_ic_news, shadowOf(icon.drawable).createdFromResId)
            tab.select()
            val page = news.fragment as NewsContainerFragment

            // The news source of the start (no online config: the app's own server) shows its available channels.
            waitUntil("channels") { (page.childFragment as? NewsMultiFragment)?.takeIf { it.isResumed }?.binding?.tabLayout?.tabCount == 1 }
            val channels = page.childFragment as NewsMultiFragment
            assertEquals("Tech", channels.binding.tabLayout.getTabAt(0)!!.text)
            // The chosen channel's name is bold; when another is chosen, the bar deselects it and it is plain again.
            val channelView = channels.binding.tabLayout.getTabAt(0)!!.customView as NewsTabView
            assertEquals(Typeface.BOLD, channelView.typeface.style)
            channelView.isSelected = false
            assertEquals(Typeface.NORMAL, channelView.typeface.style)

            // The channel's list shows the first page (the item with pictures first); scrolled to its end, it loads
            // the next page, until the server has no more. An item with fewer than three pictures shows as a text row.
            val list = channels.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
            val titles = { list.feedAdapter().items.filterIsInstance<ItemDescriptor>().map { it.identifier } }
            waitUntil("the last page") {
                list.binding.recyclerView.scrollToPosition(list.feedAdapter().itemCount - 1) // the user scrolls to the end
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                list.binding.swipeRefresh.loadState == XSwipeRefreshLayout.LoadState.NO_MORE
            }
            assertEquals(listOf("b", "a", "c", "d", "e"), titles())
            // The first page is kept in the app's cache (a folder of its own, made on a fresh install).
            val application = RuntimeEnvironment.getApplication()
            assertTrue(listOfNotNull(application.externalCacheDir, application.cacheDir).flatMap { it.walkTopDown().toList() }
                .any { it.isFile && it.readText().contains("https://news.example/c") })

            // A row shows the item's title and source; tapping its title opens the news page of the item.
            list.binding.recyclerView.scrollToPosition(0)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("b", row.findViewById<TextView>(app.news.R.id.title).text)
            assertEquals("Source b", row.findViewById<TextView>(app.news.R.id.author).text)
            row.findViewById<TextView>(app.news.R.id.title).performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(NewsActivity::class.java.name, opened.component!!.className)
            val detail = Robolectric.buildActivity(NewsActivity::class.java, opened).setup().get()
            assertEquals("b", detail.binding.titleView.text)
            assertEquals("https://news.example/b", shadowOf(detail.binding.webView).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}
