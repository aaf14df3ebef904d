/*
 * Switches a sort screen between its list and an empty state each time the observed value changes,
 * using the children of the view model's current record. When there are no children, it also logs
 * an event whose value depends on pageIndex. In both cases it then reapplies the sort mode taken
 * from the first document id.
 */
package app.cylelor.ui

import android.view.View
import androidx.lifecycle.Observer
import app.cleanup.junk.classify.report.ReportHelper
import app.model.data.ListItem
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

class ImgListObserver<T>(private val fragment: SortFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as ListItem?

        fragment.items = fragment.mModel.currentRecord?.children
        if (fragment.items == null || fragment.items!!.isEmpty()) {
            val pageIndex = fragment.mModel.pageIndex
            val name = StringDecoder.decode(byteArrayOf(), 161)
            // Page indexes 2 and 4 each pick their own value; any other index, such as 0, uses the
            // default branch.
            val value = when (pageIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 67)
                4 -> ResourceLookup.lookup(byteArrayOf(), 162)
                else -> StringDecoder.decode(byteArrayOf(), 228)
            }
            ReportHelper.logEventWithValue(name, value)
            fragment.mBinding.bottomBar.visibility = View.GONE
            fragment.mBinding.emptyView.visibility = View.VISIBLE
            TextHelper.applyVisibility(byteArrayOf(), 181, fragment.mBinding.recyclerView, View.GONE)
        } else {
            fragment.mBinding.bottomBar.visibility = View.VISIBLE
            fragment.mBinding.emptyView.visibility = View.GONE
            TextHelper.applyVisibility(byteArrayOf(), 231, fragment.mBinding.recyclerView, View.VISIBLE)
        }
        val bind = fragment.documentIds[0]
        with(SortFragment) { fragment.applySortMode(bind.toInt()) }
    }
}
