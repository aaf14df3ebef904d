/*
 * Turns horizontal scrolling on a recycler view into proportionally smaller scrollBy calls on the
 * gallery's recycler view. The accumulated distance, the threshold and a fractional carry live in
 * Ref holders passed in, so their values persist across callbacks and are shared with any other
 * holder of the same refs.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.GalleryActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollSyncListener2(
    val gallery: GalleryActivity,
    val scrolledDistance: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val carry: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the dragging state sets PREVIEW; other states leave dragState as it is, so scaling
        // continues until something else changes it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) gallery.dragState = GalleryActivity.GalleryDrag.PREVIEW
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryActivity.GalleryDrag.PREVIEW) {
            scrolledDistance.element += dx
            // Distance at or below the threshold keeps accumulating. Example: with threshold 10,
            // carry 0.3 and distance 25, the sum is 2.8, the view scrolls 2, the carry becomes
            // 0.8, and the distance resets to 0. Truncation is toward zero, so -25 gives -2.2, a
            // scroll of -2 and a carry of -0.2.
            if (abs(scrolledDistance.element) > threshold.element) {
                // Scale the accumulated distance down and keep the fractional part for the next step
                scrolledDistance.element.let { total ->
                    val index = (total / threshold.element + carry.element).let { desired ->
                        desired.toInt().also { carry.element = desired - it }
                    }
                    gallery.binding.recyclerView.scrollBy(index, 0)
                    scrolledDistance.element = 0
                }
            }
        }
    }
}
