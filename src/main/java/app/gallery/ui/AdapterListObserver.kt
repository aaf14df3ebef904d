/*
 * Pushes each observed list of ServerEndpoint values into the gallery's album dialog. On the first
 * update it creates the dialog with an ItemDetailListener adapter, and it reuses that dialog
 * afterwards.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.cleanup.dialog.AlbumDialogFragment
import app.model4.ServerEndpoint
import app.ui.text.GalleryActivity

class AdapterListObserver<T>(val gallery: GalleryActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val newData = value as List<ServerEndpoint>
        if (gallery.albumDialog == null) {
            gallery.albumDialog =
                AlbumDialogFragment().apply {
                    adapter = ItemDetailListener(this@AdapterListObserver)
                }
        }
        gallery.albumDialog?.run {
            // Clearing first replaces the dialog's contents rather than appending to them on each
            // update.
            items.clear()
            items.addAll(newData)
            appComponent.items = items
            appComponent.notifyDataSetChanged()
        }
    }
}
