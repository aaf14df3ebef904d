package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.model.data.Consumer
import app.permission.request.PermissionRequester
import app.startup.task.SdkPrepareStep
import kotlinx.coroutines.launch

/**
 * Template of a launcher page: [onPrepare], [initView], the privacy agreement ([checkAgreement]), the runtime
 * permissions ([getRequiredPermissions]), then the startup steps one after the other; when they are done
 * [getLoadingDialog] opens the next page and this one finishes. Declining the agreement closes the page.
 */
abstract class SimpleStartupActivity : AppCompatActivity() {

    /** One unit of startup work; [run] returns when it is done (false stops the start). */
    abstract class StartupStep(val activity: SimpleStartupActivity) {
        val permissionName: Class<*> get() = javaClass

        abstract suspend fun run(): Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare(savedInstanceState)
        initView()
        checkAgreement(Consumer { agreed ->
            if (agreed) requestPermissions() else finish()
        })
    }

    open fun onPrepare(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun checkAgreement(callback: Consumer<Boolean>) {
        callback.accept(true)
    }

    open fun getRequiredPermissions(): Array<String> = arrayOf()

    /** The startup steps, run in this order. */
    open fun getStartupSteps(): List<StartupStep> = listOf(SdkPrepareStep(this))

    /** Opens the page that follows the start; called once all steps are done. */
    abstract fun getLoadingDialog(): Int

    private fun requestPermissions() {
        PermissionRequester.requestPermissions(
            this,
            getRequiredPermissions(),
            Consumer { },
            Consumer { runSteps() },
        )
    }

    private fun runSteps() {
        lifecycleScope.launch {
            for (step in getStartupSteps()) {
                if (!step.run()) {
                    finish()
                    return@launch
                }
            }
            getLoadingDialog()
            finish()
        }
    }
}
