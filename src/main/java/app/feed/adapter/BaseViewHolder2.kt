/*
 * Base holder that keeps its bound item in an untyped field.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null
}
