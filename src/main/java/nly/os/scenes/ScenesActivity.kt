/*
 * Shows a full-screen scene flow for an ItemGroup taken from the launch intent. setupState hands
 * the group to ScenesViewModel and then registers two steps on a Runner watchdog. The first step
 * shows the view model's scene in the binding's frame and then watches adLoaded through an
 * AdLoadingObserver. The second step places a LandingNewsFragment in container_layout. If the
 * watchdog times out or falls back, one shared task logs an error and sets finishEvent to true.
 */
package nly.os.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.helper.step.core.queue.PriorityQueue2
import app.base.helper.step.core.runner.Runner
import app.ext.lifecycle.step.owner.steps.addStep
import app.crash.report.FragmentShower as FragmentHelper
import app.main.scenes.R
import app.landing.databinding.FrameBindingBase
import app.dialog.LogHelper
import app.data.model.ItemGroup
import scenes.adloading.AdLoadingObserver
import scenes.adloading.ContinuationResumer as LandingStyleHolder
import scenes.adloading.SceneViewModelFactory as ScenesModelFactory
import scenes.landing.news.LandingNewsFragment
import androidx.databinding.ViewDataBinding
import scenes.adloading.ScenesViewModel
import scenes.adloading.SceneViewModelFactory
import app.ui.base2.BaseBindingActivity
import app.ui.base2.BaseViewModel
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.launch
import app.runtime.text.codec.TextCodec
import java.util.Objects
import kotlin.coroutines.Continuation

class ScenesActivity : BaseBindingActivity<ViewDataBinding, ScenesViewModel>() {

    val lazyHelper = lazy { PriorityQueue2(this) }

    /**
     * Holds the observer that beginTransition last attached to adLoaded, and stays null until the
     * first step has run.
     */
    var resultState: Observer<Boolean>? = null

    override fun setupState(bundle: Bundle?) {
        // getParcelableExtra returns null when the extra is absent, and that null is passed on to
        // setConfig unchanged.
        val dataGroup = intent.getParcelableExtra<ItemGroup>(ResourceLookup.decode(byteArrayOf(), 174))
        getSceneViewModel(this).setConfig(dataGroup)
        // Both steps below are added to this runner, and its timeout and fallback tasks are set
        // before either step is added.
        val watchdog = Runner(null)
        // Runs when the steps time out; also used as the fallback task.
        val timeoutTask = Runnable {
            LogHelper.logError(TextCodec.decode(byteArrayOf(), 237), TextCodec.decode(byteArrayOf(), 106))
            getSceneViewModel(this).finishEvent.value = true
        }
        watchdog.timeoutTask = timeoutTask
        watchdog.fallbackTask = timeoutTask
        // The same continuation goes to the scene callback holder and, through beginTransition, to
        // the ad-loading observer.
        addStep(this, watchdog) { continuation ->
            LogHelper.logInfo(TextCodec.decode(byteArrayOf(), 119), ResourceLookup.decode(byteArrayOf(), 71))
            // Cleared here, before the scene is shown.
            isEntering = false
            getSceneViewModel(this).getScene()
                .showWithCallback(
                    this,
                    (binding as FrameBindingBase).frameLayout,
                    LandingStyleHolder<Any>(this, continuation)
                )
            Objects.requireNonNull(getSceneViewModel(this).getScene())
            beginTransition(this, continuation)
        }
        addStep(this, watchdog) { _ ->
            LogHelper.logError(ResourceLookup.decode(byteArrayOf(), 127), TextCodec.decode(byteArrayOf(), 230))
            TextCodec.decode(byteArrayOf(), 157)
            val fragment = LandingNewsFragment()
            FragmentHelper.showFragment(supportFragmentManager, fragment, R.id.container_layout, "")
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the wait cannot
        // outlive the activity.
        lifecycleScope.launch {
            watchdog.awaitResult()
        }
    }

    private fun beginTransition(activity: ScenesActivity, continuation: Continuation<Boolean>) {
        getSceneViewModel(activity).resetState()
        // Kept in resultState so the observer instance stays reachable from the activity after
        // this method returns.
        val adLoadingObserver = AdLoadingObserver<Any>(activity, continuation)
        activity.resultState = adLoadingObserver
        // The activity is the lifecycle owner, so this observation is bound to the activity's
        // lifecycle.
        getSceneViewModel(activity).adLoaded.observe(activity, adLoadingObserver)
    }

    var isEntering = false

    var isFirstLaunch = true


    override fun createViewModel(): ScenesViewModel {
        // Uses SceneViewModelFactory under its import alias ScenesModelFactory, and
        // ViewModelProvider hands back the same instance for this activity across configuration
        // changes.
        return ViewModelProvider(this, ScenesModelFactory()).get(ScenesViewModel::class.java)
    }

    private fun getSceneViewModel(activeScenesActivity: ScenesActivity): ScenesViewModel {
        // Relies on createViewModel having produced a ScenesViewModel, and any other type here
        // throws ClassCastException.
        return activeScenesActivity.viewModel as ScenesViewModel
    }

    companion object {

        init {
            ResourceLookup.decode(byteArrayOf(), 170)
            ResourceLookup.decode(byteArrayOf(), 167)
        }

        fun startActivity(context: Context, item: ItemGroup) {
            val intent = Intent(context, ScenesActivity::class.java)
            intent.putExtra(ResourceLookup.decode(byteArrayOf(), 239), item)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, so the flag is set only in that case.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_activity_scenes_container
    }

    override fun initViews() {
        // The transparent status bar plus these layout flags let content draw behind the status
        // bar while the insets stay stable.
        window.apply {
            this.statusBarColor = Color.TRANSPARENT
            this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // layoutInDisplayCutoutMode exists only from API 28, and short-edges mode lets content
        // extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                this.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // The callback is registered enabled, so it takes every back press while the activity is
        // in the foreground.
        onBackPressedDispatcher.addCallback( BackPressCallback())
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Swallows back presses on this screen.
        }
    }

}
