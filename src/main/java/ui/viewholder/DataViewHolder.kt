/*
 * Base RecyclerView view holder that subclasses fill with one item of type T.
 */
package ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(data: T)
}
