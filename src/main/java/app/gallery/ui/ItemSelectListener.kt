/*
 * Handles taps in the track list by moving the gallery to the tapped position.
 */
package app.gallery.ui

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.model4.TrackEntry
import app.ui.base.BaseRecyclerAdapter
import app.ui.text.GalleryActivity
import support.strings.StringDecoder

class ItemSelectListener(val gallery: GalleryActivity) : BaseRecyclerAdapter.OnItemClickListener<TrackEntry> {
    override fun onItemClick(parent: View?, position: Int, data: TrackEntry) {
        // Tapping the already selected position does nothing. For example, with 3 selected, a tap
        // on 3 is ignored, while a tap on 5 logs an event and calls updatePosition(5).
        if (gallery.viewModel.selectedPosition != position) {
            AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 0x5))
            gallery.updatePosition(position)
        }
    }

}
