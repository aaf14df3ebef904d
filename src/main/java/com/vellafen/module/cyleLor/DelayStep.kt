/*
 * A StepRunner step that changes the loading text on the fragment and then holds for one second
 * before its execute call returns true.
 */
package com.vellafen.module.cyleLor

import app.base.core.common.step.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.withContext
import support.strings.StringDecoder

class DelayStep(private val listener: CleanClickListener, selected: ArrayList<Any?>) :
    StepRunner.Step() {

    override suspend fun execute() = suspendCoroutine<Any> { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        // execute stays suspended until this coroutine resumes it. The coroutine is tied to the
        // fragment's view lifecycle, so if the view is destroyed during the delay, it is cancelled
        // and the step never resumes.
        listener.dialog.viewLifecycleOwner.lifecycleScope.launch {
            // Update the loading text on the main thread
            withContext(Dispatchers.Main) {
                listener.dialog.showLoading(StringDecoder.decode(byteArrayOf(), 165))
            }
            delay(1000)
            continuation.resume(true)
        }
    }
}
