/*
 * Handles a click on the clean control of an ImgCleanFragment. It copies the current selection,
 * logs an action with a category chosen from the page index, shows a loading message and blocks
 * dismissal by outside touches. It then queues three steps on a StepRunner and runs them in the
 * fragment's lifecycleScope: MediaScanStep processes the selected items, DelayStep swaps the
 * loading text and waits, and an inline step hides the loading.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.base.core.common.step.helper.StepRunner
import app.cylelor.ui.ImgCleanFragment
import app.cleanup.junk.classify.report.ReportHelper
import app.selection.ItemSelector
import app.util.text.codec.bytes.ByteStringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import support.strings.StringDecoder

class CleanClickListener(val dialog: ImgCleanFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The steps get this copy rather than the live selection, and a null selection becomes
        // empty, which ends the click here.
        val selectedList = ArrayList<Any?>(ItemSelector.instance.selectedLiveData.value.orEmpty())
        if (selectedList.isEmpty()) {
            return
        }
        val type = dialog.modelOf.pageIndex
        val action = StringDecoder.decode(byteArrayOf(), 207)
        // Page indexes 2 and 4 each get their own category, and any other index, such as 0, gets
        // the default one.
        val category = when (type) {
            2 -> StringDecoder.decode(byteArrayOf(), 67)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 162)
            else -> StringDecoder.decode(byteArrayOf(), 228)
        }
        ReportHelper.logAction(action, category)
        dialog.showLoading(ByteStringDecoder.decode(byteArrayOf(), 110))
        dialog.setCanceledOnTouchOutside(false)
        val runner = StepRunner(null)
        runner.addStep(MediaScanStep(this, selectedList))
        runner.addStep(DelayStep(this, selectedList))
        // Last step: close the loading dialog once the work is done
        runner.addStep(object : StepRunner.Step() {
            override suspend fun execute() = suspendCoroutine<Any> { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                dialog.hideLoading()
                // Hiding the loading needs no waiting, so the continuation resumes at once.
                continuation.resume(true)
            }
        })
        dialog.lifecycleScope.launch {
            runner.runAll()
        }
    }
}
