/*
 * Binds list entries of any type to a row that shows an app icon and one text field, for use in a
 * multi-type list. Each view holder is made from the row layout and finds both child views once;
 * binding then casts the entry to ContentItem and fills the icon and the text.
 */
package app.popup.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R.layout as LayoutIds
import app.R.id as ViewIds
import app.data.dao.ContentItem
import com.drakeet.multitype.ItemViewBinder

class SceneApkAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return ApkViewHolder(inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, viewGroup, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val holder2 = holder as ApkViewHolder
        // An entry that is not a ContentItem throws a ClassCastException here.
        val callback = data as ContentItem
        holder2.iconView.setImageDrawable(callback.icon)
        holder2.sizeView.text = callback.packageName
    }

    inner class ApkViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(ViewIds.apk_icon_iv)
        val sizeView: TextView = view.findViewById(ViewIds.apk_size_tv)
    }
}
