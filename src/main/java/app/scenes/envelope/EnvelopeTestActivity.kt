/*
 * Shows a full-screen scene and then an ad dialog as a sequence of steps. The activity lays its
 * window out edge to edge and passes the intent's ItemGroup extra to the view model. It then
 * registers two steps on one Runner and awaits that runner in lifecycleScope. The runner's
 * fallback and timeout paths both set finishEvent to true.
 */
package app.scenes.envelope

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ext.lifecycle.step.owner.steps.addStep
import app.base.helper.step.core.runner.Runner
import app.ui.base2.BaseBindingActivity
import app.ui.base2.BaseViewModel
import lib.ui.scenes.LayoutRes
import com.vellafen.sceneslib.databinding.ScenesActivityEnvelopeTestBinding
import scenes.adloading.ScenesViewModel
import scenes.adloading.SceneViewModelFactory as ScenesViewModelFactory
import app.async.callback.BooleanResumer2 as ActionResume
import app.async.callback.BooleanResumer2 as DialogResume
import app.dialog.LogHelper
import app.data.model.ItemGroup
import app.util.text.codec.lookup.ResourceLookup
import o0OoOOo0.oOOo0o0.o00OOOO0

class EnvelopeTestActivity : BaseBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {

    /**
     * Because the view model comes from this activity's ViewModelStore, the same instance survives
     * configuration changes.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId() = LayoutRes.scenes_activity_envelope_test

    override fun initViews() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let content draw under the transparent status bar, and keep the insets
            // stable when the system bars toggle.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                // On Android P and later, short-edges mode extends the window into a display
                // cutout; attributes must be reassigned for the change to apply.
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = layoutParams
            }
        }
    }

    override fun setupState(savedInstanceState: Bundle?) {
        val context = this
        var config: ItemGroup?

        config = intent.getParcelableExtra<ItemGroup>(ResourceLookup.decode(byteArrayOf(), 29))
        viewModel.setConfig(config)
        val scope = lifecycleScope
        val resumeHome = Runner(null)
        // Load failure and timeout both end the scene
        val resumeRunnable = Runnable {
            LogHelper.logError(o00OOOO0.ooO0OO0O(byteArrayOf(), 71), ResourceLookup.decode(byteArrayOf(), 91))
            viewModel.finishEvent.value = true
        }
        resumeHome.fallbackTask = resumeRunnable
        resumeHome.timeoutTask = resumeRunnable
        // Each step receives a continuation wrapped in a BooleanResumer2, which the scene or
        // dialog callback resumes.
        addStep(context, resumeHome) { continuation ->
            LogHelper.logError(ResourceLookup.decode(byteArrayOf(), 250), o00OOOO0.ooO0OO0O(byteArrayOf(), 81))
            viewModel.getScene()
                .showWithCallback(
                    this@EnvelopeTestActivity,
                    binding.container,
                    ActionResume(continuation)
                )

            // Ad loading starts only after the scene has been asked to show.
            viewModel.loadSceneAd()
        }
        addStep(context, resumeHome) { continuation ->
            LogHelper.logError(o00OOOO0.ooO0OO0O(byteArrayOf(), 121), o00OOOO0.ooO0OO0O(byteArrayOf(), 181))
            viewModel.showAdDialog(supportFragmentManager, DialogResume(continuation))
        }
        // Because the wait runs in lifecycleScope, it is cancelled when the activity is destroyed.
        scope.launch {
            resumeHome.awaitResult()
        }
    }

    companion object {
        /**
         * Both calls run once, when the class is first loaded, and their results are discarded.
         */
        init {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 108)
            o00OOOO0.ooO0OO0O(byteArrayOf(), 235)
        }
    }
}
