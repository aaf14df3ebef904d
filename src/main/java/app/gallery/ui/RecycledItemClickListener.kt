/*
 * When a row in the preview list is tapped, a VideoDialogFragment opens, titled with that item's
 * title.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.dialog.VideoDialogFragment
import app.data.model3.Bookmark
import app.gallery.preview.PreviewActivity
import app.ui.base.BaseRecyclerAdapter
import cipher.strings.StringCipher

class RecycledItemClickListener(private val callback: PreviewActivity) :
    BaseRecyclerAdapter.OnItemClickListener<Bookmark> {
    override fun onItemClick(view: View?, position: Int, data: Bookmark) {
        // The title comes from the activity's items at the clicked position rather than from data,
        // and the !! throws if that title is null.
        val title = callback.items[position].title!!
        val dialogFragment = VideoDialogFragment(title)
        callback.supportFragmentManager.let { fm ->
            dialogFragment.show(fm, StringCipher.decode(byteArrayOf(), 41))
        }
    }
}
