package app.ad.response

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channel.fragment.ChannelFragmentProvider
import app.channel.fragment.FragmentCache
import app.lock.kl.ConfigScope
import app.news.NewsActivity
import com.app.content.config.online.ad.ErrorReporter
import org.junit.After
import org.junit.Assert.assertEquals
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
import shared.download.DownloadSession
import testing.waitUntil
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewsFeedTabTest {
    @get:Rule
    val data = TemporaryFolder()

    @After
    fun tearDown() {
        FragmentCache.entries = null
    }

    private fun serve(name: String, vararg titles: String) = File(data.root, "msgApi/v4").apply { mkdirs() }.resolve(name)
        .writeText("""{"errno":0,"data":{"res":[${titles.joinToString(",") { """{"t":"$it","f":"From $it","u":"https://news.example/$it"}""" }}]}}""")

    @Test
    fun channelPageListsPagesFromTheServerRefreshesAndOpensATappedMessage() {
        File(data.root, "msgApi/v4").apply { mkdirs() }.resolve("vgtype=getTab.json").writeText(
            """{"errno":0,"data":[{"name":"Tech","c":"tech","status":"#103"},{"name":"Off","c":"off","status":"0"}]}""")
        serve("vgtype=getMsg&ctype=tech.1.json", "a", "b")
        serve("vgtype=getMsg&ctype=tech.2.json", "c")
                val server = LocalServer(data.root)
        server.start()
        try {
            // The channel page comes from the tab-page factory that LockKlService installs.
            FragmentCache.entries = ConfigScope()
            val page = ChannelFragmentProvider(ErrorReporter.source("news", "page"), object : DownloadSession {},
                useCache = true, selected = false).loadFragment().blockingGet() as NewsFeedTabFragment
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

            // Its tabs are the server's available channels; the channel's list shows the first page.
            val binding = page.requireBinding() as app.ad.response.databinding.NfLayoutTabNewsFeedListBinding
            waitUntil("channels") { binding.tabLayout.tabCount == 1 }
            assertEquals("Tech", (binding.tabLayout.getTabAt(0)!!.customView as TextView).text)
            val list = { page.childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().single() }
            val recycler = { (list().binding as MessageView).recycler }
            val titles = { (recycler().adapter as com.drakeet.multitype.MultiTypeAdapter).items
                .filterIsInstance<MessageTab>().map { it.getSummary().toString() } }
            // The list shows the first page and, while its end is in view, loads the next page.
            waitUntil("the pages") {
                if (page.childFragmentManager.fragments.isNotEmpty()) recycler().scrollToPosition(recycler().adapter!!.itemCount - 1)
                page.childFragmentManager.fragments.isNotEmpty() && titles().take(3) == listOf("a", "b", "c")
            }

            // Pull to refresh starts the list again with what the server gives now.
            serve("vgtype=getMsg&ctype=tech.json", "e")
            val swipe = (list().binding as MessageView).swipeRefresh
            swipe.isRefreshing = true // the user pulls the list down
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil("the refreshed list") { titles().first() == "e" && !(list().binding as MessageView).swipeRefresh.isRefreshing }

            // Tapping a message opens it in the news page.
            recycler().scrollToPosition(0)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val row = recycler().findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("e", row.findViewById<TextView>(app.R.id.title).text)
            assertEquals("From e", row.findViewById<TextView>(app.R.id.from).text)
            row.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(NewsActivity::class.java.name, opened.component!!.className)
            val detail = Robolectric.buildActivity(NewsActivity::class.java, opened).setup().get()
            assertEquals("e", detail.binding.titleView.text)
            assertEquals("https://news.example/e", shadowOf(detail.binding.webView).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}
