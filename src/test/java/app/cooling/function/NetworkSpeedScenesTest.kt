package app.cooling.function

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.scenes.landing.header.DefaultLandingHeaderFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import nly.os.scenes.ScenesActivity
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
class NetworkSpeedScenesTest {

    @Test
    fun networkSpeedSceneRunsItsThreeStepsThenShowsItsResult() {
        val scene = NetworkSpeedScenes()
        ScenesManager.getInstance().addScene(scene)
        assertEquals(4, scene.getSceneInfo().type)
        assertTrue(scene.getExcludedIds().containsAll(listOf(4, 9)))

        // Started by its type, as the home page's tile does.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ScenesManager.getInstance().launch(home, 4))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        val runner = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(runner.supportFragmentManager.fragments.single() is TaskFragment)
        val model = ViewModelProvider(runner, SceneViewModelFactory()).get(ScenesViewModel::class.java)
        assertEquals(3, model.scenesQueue.value!!.items!!.size)

        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        assertEquals(listOf(3, 3, 3), model.scenesQueue.value!!.items!!.map { it.revision })
        val pages = runner.supportFragmentManager.fragments
        assertTrue(pages.any { it is LandingNewsFragment })
        assertTrue(pages.any { it is DefaultLandingHeaderFragment })
        assertEquals(scene.getSceneInfo().title, runner.findViewById<TextView>(app.landing.R.id.title_text).text.toString())
        assertEquals(
            scene.getSceneInfo().description.toString(),
            runner.findViewById<TextView>(app.landing.R.id.desc_text).text.toString()
        )
    }
}
