/*
 * When clicked, this listener snapshots the activity's selected items, reports an analytics start
 * event, and shows a confirmation dialog whose confirm action receives the same snapshot.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.dialog.RecycledConfirmDialogFragment as RecycleConfirmDialog
import app.data.model3.Bookmark
import app.gallery.recycled.RecycledGalleryActivity
import core.text.TextCipher
import app.settings2.AnalyticsReporter
import cipher.strings.StringCipher

class SelectionDialogClickListener(private val callback: RecycledGalleryActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val list = callback.selectItems()
        AnalyticsReporter.reportStart(StringCipher.decode(byteArrayOf(), 119))
        // Copies the selection into a new list, so later changes to the list from selectItems do
        // not reach the dialog.
        val buffered: MutableList<Bookmark> = ArrayList()
        buffered.addAll(list)
        val dialog = RecycleConfirmDialog()
        dialog.updateItems(buffered, TextCipher.decode(byteArrayOf(), 116))
        // The action and the dialog share one list object, so the confirm step acts on the items
        // the dialog shows.
        dialog.setListener(DeleteConfirmAction(buffered))
        dialog.show(callback.supportFragmentManager, TextCipher.decode(byteArrayOf(), 236))
    }
}
