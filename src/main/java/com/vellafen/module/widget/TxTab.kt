/*
 * A custom tab view that shows a title and an expand arrow, and owns a sort popup that lists page
 * sources. The constructor inflates the layout and creates the popup. setupWithTabLayout copies a
 * TabInfo's title into the label and its items into the popup's adapter. showPopWindow then drops
 * the popup below this view and switches the arrow to point up. The popup's dismiss listener is
 * handed this view.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.R
import app.tabs.TabDismissListener
import app.model3.PageSource
import app.base.core.di.component.holder.AppComponentHolder

class TxTab : LinearLayout {
    var tab: TabInfo? = null

    var popWindow: SortPopWindow? = null

    var tabNameView: TextView? = null
    var expandIcon: ImageView? = null

    fun showPopWindow() {
        popWindow?.let {
            val resources = AppComponentHolder.baseAppComponent.application().resources
            // The offset is 18 scaled by the density the call returns, plus 0.5 so toInt rounds to
            // nearest: at density 2.75, 49.5 + 0.5 gives 50 pixels.
            val y = (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO0000o(byteArrayOf(), 149, resources).density * 18 + 0.5f).toInt()
            it.showAsDropDown(this, 0, y)
        }
        // The arrow turns up even when popWindow is null and nothing was shown.
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        tabNameView = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)
        popWindow = SortPopWindow(context)
        popWindow!!.setOnDismissListener(TabDismissListener(this))
    }

    fun setupWithTabLayout(tab: TabInfo?) {
        this.tab = tab
        tabNameView?.text = tab?.title
        this.tab?.let {
            val list = it.items
            // The adapter's list is replaced and fully refreshed; a null tab leaves the previous
            // items in place.
            popWindow?.let { pop ->
                pop.adapter.items = list
                pop.adapter.notifyDataSetChanged()
            }

        }
    }

    data class TabInfo(
        val title: String,
        val items: List<PageSource>
    )
}
