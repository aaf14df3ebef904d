package app.gallery.recycled

import android.app.Application
import app.gallery.ui.RecycledFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The gallery's recycle bin as its route opens it: one page per tab, each a [RecycledFragment] for its album.
 * The pages' lists come from the gallery's Room database, whose table SQL is hidden (README, Left out).
 */
@RunWith(RobolectricTestRunner::class)
class RecycledGalleryActivityTest {

    @Test
    fun routeOpensTheBinWithOnePagePerTab() {
        val app = RuntimeEnvironment.getApplication() as Application
        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        val intent = shadowOf(app).nextStartedActivity

        val activity = Robolectric.buildActivity(RecycledGalleryActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.binding.viewPager
        assertEquals(listOf("#141", "#74"), (0 until activity.binding.tabLayout.tabCount).map {
            activity.binding.tabLayout.getTabAt(it)!!.text.toString()
        })
        assertEquals(2, pager.adapter!!.count)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<RecycledFragment>().single { it.isResumed }
        assertEquals("#15", page.albumPath)
    }
}
