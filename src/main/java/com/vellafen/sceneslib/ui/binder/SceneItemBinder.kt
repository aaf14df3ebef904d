package com.vellafen.sceneslib.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SceneRank
import com.vellafen.baselib.ui.BaseAdapter
import com.vellafen.sceneslib.R

/**
 * A row of the red-packet speed test: the app's icon ([SceneRank.code]), name ([SceneRank.label]) and its result
 * ([SceneRank.order]: the server's delay in milliseconds, or a retry when it is below 0). A click on the result
 * goes to [listener].
 */
class SceneItemBinder : BaseAdapter<SceneRank, SceneItemBinder.Holder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_envelope_test, parent, false))

    override fun onBindViewHolder(holder: Holder, item: SceneRank) {
        holder.icon.setImageResource(item.code)
        holder.name.text = item.label
        holder.status.text = if (item.order >= 0) {
            holder.itemView.context.getString(R.string.scenes_envelope_test_delay, item.order)
        } else {
            holder.itemView.context.getString(R.string.scenes_envelope_test_retry)
        }
        holder.status.setOnClickListener { v ->
            @Suppress("DEPRECATION") val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onItemClick(v, position, item)
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val status: TextView = view.findViewById(R.id.tv_status)
    }
}
