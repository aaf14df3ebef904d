/*
 * Shared item-click listener for the gallery layout manager. A click only logs an event; it
 * ignores the recycler view, the clicked view and the position, and changes no state.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import com.vellafen.gallery.view.GalleryLayoutManager

object ItemClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(
        recyclerView: RecyclerView?,
        item: View?,
        position: Int
    ) {
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 0xc2))
    }

}
