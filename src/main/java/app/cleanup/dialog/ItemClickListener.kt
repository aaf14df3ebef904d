/*
 * Handles a ServerEndpoint picked from a list. It reports an analytics start event built from the
 * endpoint's label, dismisses the fragment, and may forward the click to the fragment's adapter.
 */
package app.cleanup.dialog

import android.view.View
import app.model4.ServerEndpoint
import app.settings2.AnalyticsReporter
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.util.strings.builder.TextHelper

class ItemClickListener(
    val fragment: AlbumDialogFragment
) : OnItemClickListener<ServerEndpoint> {

    override fun onItemClick(v: View?, position: Int, item: ServerEndpoint) {
        val label = item.label
        val builder = StringBuilder()
        val event = TextHelper.decodeFrom(byteArrayOf(), 180, builder, label)
        AnalyticsReporter.reportStart(event)

        fragment.dismiss()
        // Endpoints with an empty host are not forwarded, and nothing is forwarded while the
        // adapter is null.
        if (item.host.isNotEmpty()) {
            fragment.adapter?.onItemClick(v, position, item)
        }
    }
}
