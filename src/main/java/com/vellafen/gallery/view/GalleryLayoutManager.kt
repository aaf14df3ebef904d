/*
 * Lays out gallery items in one left-to-right row and, whenever scrolling comes to rest, reports
 * the first visible position, its view and the list to the listener.
 */
package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The gallery's horizontal strip; [scrollOffset] is the first item shown, told to [onItemClickListener] when a scroll settles. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var onItemClickListener: OnItemClickListener? = null
    private var recyclerView: RecyclerView? = null

    /**
     * This is RecyclerView.NO_POSITION (-1) while no item is laid out, and the listener then gets
     * -1 with a null view.
     */
    val scrollOffset: Int
        get() = findFirstVisibleItemPosition()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Kept so that the settle callback can pass the list. It is null until the manager is
        // attached.
        recyclerView = view
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            onItemClickListener?.onItemClick(recyclerView, findViewByPosition(scrollOffset), scrollOffset)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, item: View?, position: Int)
    }
}
