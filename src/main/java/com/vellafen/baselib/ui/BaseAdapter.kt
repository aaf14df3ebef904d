package com.vellafen.baselib.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Base of list item binders whose rows report clicks on their views to [listener]. */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    var listener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(v: View, position: Int, o: T)
    }
}
