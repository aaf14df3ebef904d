/*
 * Callback the feed binders call with the tapped row and its view.
 */
package app.feed.adapter

import android.view.View

import app.ad.response.MessageTabBase as BaseRow

interface ItemClickListener {
    fun onItemClick(baseRow: BaseRow, view: View)
}
