/*
 * Tests the link and container activities. A VIEW link whose page key is in PageCache starts the
 * route that the page names and finishes the link activity. FragmentContainerActivity and
 * ContainerTitleActivity show the fragment placed in the shared FragmentHolder, and ARouter paths
 * start each container. TextPageFragment gives the pages a body to check, and nextStarted polls
 * for the starts that routing records later.
 */
package app.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import app.deeplink.DeepLinkActivity
import app.fullscreen.FullscreenContainerActivity
import app.pages.cache.PageCache
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.app.ui.fragment.FragmentHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.container.FragmentContainerActivity
import ui.container2.ContainerTitleActivity

/** A page body for the containers: one text. */
class TextPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "page body" }
}

@RunWith(RobolectricTestRunner::class)
class DeepLinkAndContainersTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // FragmentHolder.holder is a global that the tests fill, so it is cleared after each test
        // for the next one to start without a fragment.
        FragmentHolder.holder = null
    }

    /** ARouter starts activities after its interceptors ran on its own pool, via the main looper. */
    private fun nextStarted(): Intent? {
        // Up to 100 rounds of idling plus a 20 ms sleep, about two seconds of real time, before
        // giving up with null.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun viewLinkWithPageKeyOpensThePageItNames() {
        // Maps the page key "/clean" to the titled container's route; the link below ends in that
        // key, so the expected start is ContainerTitleActivity.
        PageCache.instance.addPage("/clean", "/open/activity/container_title")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cleaner://page/clean"), app, DeepLinkActivity::class.java)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()

        val started = nextStarted()
        assertNotNull("the link opened a page", started)
        assertEquals(ContainerTitleActivity::class.java.name, started!!.component?.className)
        assertTrue("the link activity closes", activity.isFinishing)
    }

    @Test
    fun fragmentContainerShowsTheFragmentHandedToIt() {
        val page = TextPageFragment()
        // The fragment is stored under "Contain:Fragment", the key under which
        // FragmentContainerActivity finds it, as the findFragmentById assert shows.
        FragmentHolder.holder = FragmentHolder().apply { put("Contain:Fragment", page) }

        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get()

        // The container adds the held fragment straight into android.R.id.content, and its view
        // exists by the end of setup().
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        assertEquals("page body", (page.requireView() as TextView).text.toString())
    }

    @Test
    fun routesToTheContainersStartThem() {
        val from = Robolectric.buildActivity(FragmentContainerActivity::class.java).setup().get()  // no fragment: closes
        assertTrue(from.isFinishing)

        // Each navigation is checked with nextStarted before the next one is made, so every
        // recorded start is consumed in order.
        ARouter.getInstance().build("/base/page/container").navigation(app)
        assertEquals(FragmentContainerActivity::class.java.name, nextStarted()?.component?.className)

        ARouter.getInstance().build("/app/page/fullscreen/container").navigation(app)
        assertEquals(FullscreenContainerActivity::class.java.name, nextStarted()?.component?.className)

        ARouter.getInstance().build("/open/activity/container_title")
            .withString(ContainerActivity.EXTRA_TITLE, "Tools").navigation(app)
        val titled = nextStarted()
        assertEquals(ContainerTitleActivity::class.java.name, titled?.component?.className)
        assertEquals("Tools", titled!!.getStringExtra(ContainerActivity.EXTRA_TITLE))
    }

    @Test
    fun titledContainerShowsTitleAndFragment() {
        val page = TextPageFragment()
        // ContainerActivity.KEY_FRAGMENT is the key the titled container reads; the title comes
        // separately, from the intent extra.
        FragmentHolder.holder = FragmentHolder().apply { put(ContainerActivity.KEY_FRAGMENT, page) }
        val intent = Intent(app, ContainerTitleActivity::class.java).putExtra(ContainerActivity.EXTRA_TITLE, "Tools")

        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()

        val toolbar: Toolbar = activity.binding.toolbarBinding.toolbar
        assertEquals("Tools", toolbar.title.toString())
        // Unlike FragmentContainerActivity, the titled container puts the fragment in its own
        // container id, not android.R.id.content.
        assertSame(page, activity.supportFragmentManager.findFragmentById(activity.getContainerId()))
        assertEquals("page body", (page.requireView() as TextView).text.toString())
    }

}
