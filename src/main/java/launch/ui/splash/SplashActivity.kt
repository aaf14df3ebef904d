/*
 * Runs the launch screen: it shows a welcome agreement dialog, starts the startup hook, lays out a
 * full-screen progress bar fed by SplashViewModel, and adds a splash ad step to the inherited
 * startup steps. SimpleStartupActivity calls these overrides; the view model holds the loading job
 * and its progress, so both outlive a recreated activity.
 */
package launch.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import runtime.strings.EncryptedStrings
import app.model.data.Consumer
import app.permission.request.SdkPrepareHelper
import app.core.ui.AdConfig
import app.ui.binding.tabs.ProgressBaseBinding
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.splash.vm.SplashViewModel
import app.splash.vm.loadTimeout
import app.permission.request.PermissionRequester
import app.util.ScopeUtil
import app.debug.support.EmulatorDetector
import app.debug.support.launch.hook.entry.StartupHook
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.SimpleStartupActivity
import app.main.MainActivity
import io.reactivex.rxkotlin.subscribeBy
import net.hjaandroidfvc.szctsfactor.qcw.R

@Route(path = "/app/activity/splash")
class SplashActivity : SimpleStartupActivity() {
    /**
     * ViewModelProvider(this) scopes the model to this activity, so a recreated instance gets the
     * same model and its running job.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SplashViewModel::class.java) }
    private lateinit var binding: ProgressBaseBinding

    override fun checkAgreement(callback: Consumer<Boolean>) {
        // The callback receives the user's agreement result from the dialog.
        PermissionRequester.showWelcomeDialog(this, callback)
    }


    override fun onPrepare(savedInstanceState: Bundle?) {
        StartupHook.start(this)
    }

    override fun getRequiredPermissions(): Array<String> {
        // The emulator check comes first and returns before any other branch is read.
        val isEmulator = EmulatorDetector.isEmulator()
        if (isEmulator) {
            return arrayOf()
        }
        val channel = AdConfig.channel
        // Both branches yield an empty array, so no runtime permission is requested on any API
        // level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf() else arrayOf()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.vhj)
        window.let {
            with(it.decorView) {
                // The sticky immersive flags hide the status and navigation bars while the layout
                // still spans the full screen.
                systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // The display-cutout mode exists only from API 28, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    it.attributes = it.attributes.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
            }
        }

        // Observing with this activity as owner stops updates once it is destroyed; toInt converts
        // the value for ProgressBar.
        viewModel.progress.observe(this) { progress ->
            binding.progressBar.progress = progress.toInt()
        }

        // Restart the loading job, replacing any one still running
        val model = viewModel
        val timeout = SdkPrepareHelper.instance.getWaitTimeout()
        // The job lives in the view model and survives recreation, so an older loadTimeout would
        // otherwise keep running alongside the new one.
        model.job?.cancel()
        model.job = ScopeUtil.launchTask(model) { loadTimeout(model, timeout) }
    }

    /**
     * SplashAdStep is placed after all inherited steps.
     */
    override fun getStartupSteps(): List<StartupStep> = super.getStartupSteps() + SplashAdStep(this)

    override fun getLoadingDialog(): Int {

        // 获取启动 Intent 携带的 Uri
        val incomingIntent = intent
        val uri = incomingIntent.data

        // 启动 MainActivity 并保留 Uri
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            // Forwarding the launch Uri lets MainActivity handle a deep link; it is null for a
            // plain launch.
            data = uri
        }
        startActivity(mainIntent)

        return 0
    }

    companion object {
        init {
            // Decodes one string once when the class is loaded
            EncryptedStrings.get(byteArrayOf(), 32)
        }
    }
}
