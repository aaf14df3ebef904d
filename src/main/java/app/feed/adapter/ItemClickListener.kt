package app.feed.adapter

import android.view.View

import app.ad.response.BaseRow

interface ItemClickListener {
    fun onItemClick(baseRow: BaseRow, view: View)
}
