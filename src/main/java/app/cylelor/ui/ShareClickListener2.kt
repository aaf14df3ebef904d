/*
 * Handles a click by reading the shared selection from ItemSelector, logging an action tagged by
 * page index and, when the fragment has a tab helper, opening its dialog for the selected items.
 * The dialog gets two callbacks: the first logs, shows loading, blocks outside-touch cancelling
 * and starts a CleanDialogTask kept in pendingTask; the second only logs. Every log picks its
 * second argument the same way from the page index.
 */
package app.cylelor.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.junk.classify.report.ReportHelper
import app.selection.ItemSelector
import strings.cipher.ByteDecoder
import support.strings.StringDecoder

class ShareClickListener2(private val dialog: ImgCleanFragment) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val selected = ItemSelector.getInstance().selected
        // An empty selection exits before any logging or dialog, so nothing is recorded.
        if (selected.isEmpty()) {
            return
        }

        val model = ImgCleanFragment.modelOf(dialog)
        val id = StringDecoder.byteBeamHtml(byteArrayOf(), 243)
        // Pages 2 and 4 each get their own value; every other index, including 0, falls to the
        // else branch.
        val upmyfloatstream = when (model.pageIndex) {
            2 -> {
                ByteDecoder.strBeam(byteArrayOf(), 67)
            }
            4 -> {
                StringDecoder.byteBeamHtml(byteArrayOf(), 162)
            }
            else -> {
                ByteDecoder.strBeam(byteArrayOf(), 228)
            }
        }
        ReportHelper.logAction(id, upmyfloatstream)

        val tabHelper = dialog.tabHelper
        // With a null tab helper the click only logs and shows nothing.
        if (tabHelper != null) {
            val activity: FragmentActivity = dialog.requireActivity()
            tabHelper.showTabDialog(activity, selected,
                    {
                        // The model is read again when the callback runs, so the tag reflects the
                        // page index at that moment, not at click time.
                        val model = ImgCleanFragment.modelOf(dialog)
                        val id = ByteDecoder.strBeam(byteArrayOf(), 220)
                        val upmyfloatstream = when (model.pageIndex) {
                            2 -> {
                                ByteDecoder.strBeam(byteArrayOf(), 67)
                            }
                            4 -> {
                                StringDecoder.byteBeamHtml(byteArrayOf(), 162)
                            }
                            else -> {
                                ByteDecoder.strBeam(byteArrayOf(), 228)
                            }
                        }
                        ReportHelper.logAction(id, upmyfloatstream)

                        dialog.showLoading(StringDecoder.byteBeamHtml(byteArrayOf(), 182))
                        // Turns off cancelling by touching outside, so a tap outside cannot
                        // dismiss the dialog while it shows loading.
                        dialog.setCanceledOnTouchOutside(false)

                        val task = CleanDialogTask(dialog)
                        // The task is stored before run() so pendingTask already refers to it
                        // while it runs.
                        dialog.pendingTask = task
                        task.run()
                    },
                    {
                        val model = ImgCleanFragment.modelOf(dialog)
                        val id = ByteDecoder.strBeam(byteArrayOf(), 109)
                        val upmyfloatstream = when (model.pageIndex) {
                            2 -> {
                                ByteDecoder.strBeam(byteArrayOf(), 67)
                            }
                            4 -> {
                                StringDecoder.byteBeamHtml(byteArrayOf(), 162)
                            }
                            else -> {
                                ByteDecoder.strBeam(byteArrayOf(), 228)
                            }
                        }
                        ReportHelper.logAction(id, upmyfloatstream)
                    },
                    StringDecoder.byteBeamHtml(byteArrayOf(), 212))
        }
    }
}
