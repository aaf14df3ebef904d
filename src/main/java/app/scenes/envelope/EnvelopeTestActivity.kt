package app.scenes.envelope

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.common.ext.async.step.runner.addStep
import lib.core.base.helper.ad.loader.AdLoader
import app.ui.base2.BaseBindingActivity
import app.ui.base2.BaseViewModel
import lib.ui.scenes.LayoutRes
import lib.ui.scenes.databinding.AppRuntime
import scenes.adloading.ScenesViewModel
import lib.ui.scenes.envelope.viewmodel.ScenesViewModelFactory
import lib.ui.scenes.envelope.viewmodel.resume.callback.ActionResume
import lib.ui.scenes.envelope.viewmodel.resume.callback.DialogResume
import app.dialog.LogHelper
import app.data.model.ItemGroup
import app.util.text.codec.lookup.ResourceLookup
import o0OoOOo0.oOOo0o0.o00OOOO0

class EnvelopeTestActivity : BaseBindingActivity<AppRuntime, ScenesViewModel>() {

    override fun providerViewModel(): BaseViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId() = LayoutRes.scenes_activity_envelope_test

    override fun initViews() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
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
        val resumeHome = AdLoader(null)
        // Load failure and timeout both end the scene
        val resumeRunnable = Runnable {
            LogHelper.logError(o00OOOO0.ooO0OO0O(byteArrayOf(), 71), ResourceLookup.decode(byteArrayOf(), 91))
            viewModel.finishEvent.value = true
        }
        resumeHome.onLoadFailure = resumeRunnable
        resumeHome.onTimeout = resumeRunnable
        context.addStep(resumeHome) { continuation ->
            LogHelper.logError(ResourceLookup.decode(byteArrayOf(), 250), o00OOOO0.ooO0OO0O(byteArrayOf(), 81))
            viewModel.scene
                .showScene(
                    this@EnvelopeTestActivity,
                    binding.container,
                    ActionResume(continuation)
                )

            viewModel.loadSceneAd()
        }
        context.addStep(resumeHome) { continuation ->
            LogHelper.logError(o00OOOO0.ooO0OO0O(byteArrayOf(), 121), o00OOOO0.ooO0OO0O(byteArrayOf(), 181))
            viewModel.showAdDialog(supportFragmentManager, DialogResume(continuation))
        }
        scope.launch {
            resumeHome.awaitLoad()
        }
    }

    companion object {
        init {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 108)
            o00OOOO0.ooO0OO0O(byteArrayOf(), 235)
        }
    }
}
