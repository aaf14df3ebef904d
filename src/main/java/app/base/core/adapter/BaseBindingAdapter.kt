package app.base.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView adapter over a list of [T] whose holders are built on data bindings. */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    items: List<T>?,
) : RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    val items: MutableList<T> = items?.toMutableList() ?: mutableListOf()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
