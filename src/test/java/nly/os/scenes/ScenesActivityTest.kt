/*
 * Registers a PopupDialog scene, launches it from a plain activity, and starts ScenesActivity with
 * the intent that launch recorded. It then follows the activity from its TaskFragment steps to the
 * landing page. When the steps and the ad wait are over, the landing page shows a header, the news
 * content, and the scene's title and description.
 */
package nly.os.scenes

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.cleanup.landing.content.LandingNewsFragment as LandingContentFragment
import app.cooling.function.PopupDialog
import app.scenes.landing.header.DefaultLandingHeaderFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import scenes.adloading.task.TaskFragment
import scenes.landing.news.LandingNewsFragment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    @Test
    fun startedSceneRunsItsStepsThenShowsItsLandingPage() {
        val scene = PopupDialog()
        ScenesManager.getInstance().addScene(scene)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The intent that launch starts on home is recorded by Robolectric, and the next line
        // builds ScenesActivity from it.
        assertTrue(ScenesManager.getInstance().launch(home, scene.getSceneInfo().type))
        val runner = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // Right after start-up the only fragment is the step runner.
        assertTrue(runner.supportFragmentManager.fragments.single() is TaskFragment)

        // The steps take 0.7 s each; the page waits at least 8 s in all for the scene's ad (on the wall clock,
        // which the looper's time doesn't move, so here the full 8 s after the steps).
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(runner.supportFragmentManager.fragments.none { it is LandingNewsFragment })
        // With three steps at 0.7 s each, 2.1 s of steps plus the 8 s wait comes to 10.1 s, which
        // fits inside these 11 s on top of the first 4 s.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        val model = ViewModelProvider(runner, SceneViewModelFactory()).get(ScenesViewModel::class.java)
        // Each of the three step items in the queue reads revision 3 once the steps have finished.
        assertEquals(listOf(3, 3, 3), model.scenesQueue.value!!.items!!.map { it.revision })
        val pages = runner.supportFragmentManager.fragments
        assertTrue(pages.any { it is LandingNewsFragment })
        assertTrue(pages.any { it is DefaultLandingHeaderFragment })
        // No other scene to offer yet: the content under the result is the news page.
        assertTrue(pages.any { it is LandingContentFragment })
        val title = runner.findViewById<TextView>(app.landing.R.id.title_text)
        assertEquals(scene.getSceneInfo().title, title.text.toString())
        assertEquals(
            scene.getSceneInfo().description.toString(),
            runner.findViewById<TextView>(app.landing.R.id.desc_text).text.toString()
        )
    }
}
