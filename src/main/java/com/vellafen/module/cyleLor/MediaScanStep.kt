/*
 * A StepRunner step that runs on the IO dispatcher and inserts each selected item's path as an
 * image through MediaStoreHelper. It then waits two seconds and returns true.
 */
package com.vellafen.module.cyleLor

import app.base.core.common.step.helper.StepRunner
import app.context.global.AppContextHolder
import app.data.media.MediaStoreHelper
import app.model.data.AppSizeInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class MediaScanStep(
    private val listener: CleanClickListener,
    private val selected: ArrayList<Any?>
) : StepRunner.Step() {

    override suspend fun execute() = suspendCoroutine<Any> { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        // Process every selected item off the main thread
        listener.dialog.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            for (item in selected) {
                // Every item must be an AppSizeInfo with a non-null path. Otherwise the cast or
                // the !! throws inside the coroutine, and the continuation is never resumed.
                val info = item as AppSizeInfo
                MediaStoreHelper().insertImage(AppContextHolder.getAppContext(), info.path!!)
            }
            // This pause starts only after all inserts finish, so the step takes the insert time
            // plus 2000 ms.
            delay(2000)
            continuation.resume(true)
        }
    }
}
