package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The gallery's horizontal strip; [scrollOffset] is the first item shown. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    val scrollOffset: Int
        get() = findFirstVisibleItemPosition()

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, item: View?, position: Int)
    }
}
