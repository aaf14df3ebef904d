package app.cylelor.ui

import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.junk.classify.report.ReportHelper
import app.model.data.ListItem

class ImgListObserver<T>(private val fragment: SortFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as ListItem?

        fragment.items = fragment.modelOf.currentRecord?.children
        if (fragment.items == null || fragment.items!!.isEmpty()) {
            val pageIndex = fragment.modelOf.pageIndex
            val name = ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 161)
            val value = when (pageIndex) {
                2 -> ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 67)
                4 -> StringDecoder.ByteStringDecoder.ByteStringDecoder.ResourceLookup.lookup(byteArrayOf(), 162)
                else -> ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 228)
            }
            ReportHelper.getInstance().logEventWithValue(name, value)
            fragment.bindingOf.bottomBar.visibility = View.VISIBLE
            fragment.bindingOf.emptyView.visibility = View.GONE
            SpanTextHelper.TextHelper.applyVisibility(byteArrayOf(), 181, fragment.bindingOf.recyclerView, View.GONE)
        } else {
            fragment.bindingOf.bottomBar.visibility = View.GONE
            fragment.bindingOf.emptyView.visibility = View.VISIBLE
            SpanTextHelper.TextHelper.applyVisibility(byteArrayOf(), 231, fragment.bindingOf.recyclerView, View.VISIBLE)
        }
        val bind = fragment.sortModes[0]
        SortFragment.Companion.applySortMode(fragment, bind.toInt())
    }
}
