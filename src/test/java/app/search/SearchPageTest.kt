/*
 * Serves hot-word and search files from a temp folder through a local server, then adds the Books
 * tab to the tab registry and opens it. It checks that the hot-word list shows the served words,
 * and that tapping one opens a results fragment with the matching book and fills the search box.
 * The server is stopped in finally even when an assertion fails.
 */
package app.search

import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapt.SearchBinding
import app.config.remote.tab.registry.TabRegistry
import app.config.remote.tab.registry.TabsConfig
import app.core.main.tabs.config.items.TabTypes
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.local.LocalServer
import testing.openMainTab
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class SearchPageTest {

    @Test
    fun booksTabShowsTheServersHotWordsAndAHotWordShowsItsBooks() {
        val dir = Files.createTempDirectory("search").toFile()
        dir.resolve("hotwords").apply { mkdirs() }.resolve("all.json")
            .writeText("""{"data":{"hotwords":[{"text":"dragon"},{"text":"sea"}]}}""")
        // Results file for the query sea, the second hot word, which the tap on the second list
        // row asks for.
        dir.resolve("search").apply { mkdirs() }.resolve("keyword=sea.json").writeText(
            """{"data":[{"timestamp":1,"title":"The Sea","url":"u","author":"Ann","category":"c","summary":"s"}]}"""
        )
        val server = LocalServer(dir)
        server.start()
        try {
            // No code in the tree sets the online tab list; it stands in for one that lists the Books tab.
            TabRegistry.getInstance().online =
                TabsConfig(TabsConfig.DEFAULT.tabs()!! + TabsConfig.TabConfigItem(TabTypes.NOVEL), TabTypes.CLEAN)
            val activity = openMainTab("Books")

            val page = TabRegistry.getInstance().tabMap[TabTypes.NOVEL]!!.fragment as HotwordEntity
            val list = (page.binding() as SearchBinding).hotwordList
            waitUntil("hot words") { list.adapter!!.itemCount == 2 }
            // A RecyclerView makes its child rows only during layout, so without these two calls
            // childCount stays zero.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            val words = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
            assertEquals(listOf("dragon", "sea"), words)

            list.getChildAt(1).performClick()
            ShadowLooper.idleMainLooper()
            // single fails the test if the tap opened no results fragment or more than one.
            val results = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
            val view = results.requireView() as ListView
            waitUntil("results") { view.adapter?.count == 1 }
            // The row text joins the served title and author.
            assertEquals("The Sea - Ann", view.adapter.getItem(0))
            assertEquals("sea", (page.binding() as SearchBinding).searchInput.text.toString())
            TabRegistry.getInstance().online = null
        } finally {
            server.stop()
        }
    }
}
