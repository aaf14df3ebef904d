/*
 * Forwards drags of the thumbnail list to the preview list. A drag marks the thumbnail as the drag
 * source, and each horizontal delta is scaled by a shared ratio before being applied to the
 * preview. When scrolling settles, the current tab's offset is synced.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.GalleryActivity
import kotlin.jvm.internal.Ref

class ScrollSyncListener(
    private val gallery: GalleryActivity,
    private val scrollRatio: Ref.FloatRef,
    private val scrollRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        // Syncs only when the thumbnail list was the drag source, so scrolls started elsewhere do
        // not trigger it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && gallery.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val offset = gallery.currentTab.scrollOffset
            gallery.syncScroll(offset)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            // Keep the fractional part so that scaled scrolling does not drift
            val scaledDx = dx * scrollRatio.element + scrollRemainder.element
            val scrollAmount = scaledDx.toInt()
            // toInt truncates, so the dropped fraction carries into the next event; for example,
            // dx 5 with ratio 0.5 and remainder 0.3 gives 2.8, which scrolls 2 and keeps 0.8.
            scrollRemainder.element = scaledDx - scrollAmount
            gallery.previewBinding.recyclerView.scrollBy(scrollAmount, 0)
        }
    }
}
