package app.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.list.adapter.ItemAdapter

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder?> :
    ItemAdapter<T, VH>() {

    var onItemClickListener: OnItemClickListener<T>? = null

    var onItemLongClickListener: OnItemLongClickListener<T>? = null


    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, item: T)
    }

    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View?, position: Int, item: T): Boolean
    }


}
