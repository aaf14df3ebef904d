/*
 * Drives swipe-to-dismiss for RecyclerView items through ItemTouchHelper. Drag reordering is
 * refused, and while a swipe is in progress the item follows the finger, tilting and shrinking
 * with vertical distance. When a swipe completes, the item's transforms are reset, onClear runs,
 * and then onSwipe receives the item's adapter position.
 */
package app.gallery.swipe.view

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.ItemTouchHelper
import kotlin.math.abs

class ItemSwipeCallback(
    val onSwipe: (Int) -> Unit,
    val onClear: Function0<Unit>) : ItemTouchHelper.Callback() {
    // packed movement flags
    override fun getMovementFlags(
        view: RecyclerView,
        viewHolder: RecyclerView.ViewHolder): Int =
        3329

    /**
     * A zero duration means no settle or return animation, so the item jumps straight to its final
     * place.
     */
    override fun getAnimationDuration(
        view: RecyclerView,
        animationType: Int,
        animateDx: Float,
        animateDy: Float): Long =
        0

    override fun onMove(
        view: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder): Boolean =
        false

    override fun onChildDraw(
        canvas: Canvas,
        view: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean) {
        val absDy = abs(dY)
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // The absolute offset tilts the item the same way up or down; dY = 240 gives 10 degrees.
        viewHolder.itemView.rotation = absDy / 24
        // Past 500 the scale is left at its last value, just above 0.5; dY = 200 gives 0.8.
        if (absDy < 500) {
            val scale = (1000 - absDy) / 1000
            viewHolder.itemView.scaleX = scale
            viewHolder.itemView.scaleY = scale
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The reset comes before the callbacks because the holder's view may be reused and would
        // otherwise keep its tilt and shrink.
        viewHolder.itemView.rotation = 0.0f
        viewHolder.itemView.scaleX = 1.0f
        viewHolder.itemView.scaleY = 1.0f
        viewHolder.itemView.translationX = 0.0f
        viewHolder.itemView.translationY = 0.0f
        onClear()
        onSwipe(viewHolder.adapterPosition)
    }

    /**
     * An item counts as swiped once it has moved 20% of its size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        0.2f
}
