/*
 * Routes feed row clicks. A row with one particular title first broadcasts its summary through
 * AppLifecycleDispatcher. A row backed by a CpuAdItem2 is then handled by that ad's data, and any
 * other row goes to the wrapped delegate.
 */
package app.cpu.feed.model

import android.view.View
import app.ad.response.MessageTabBase as BaseRow
import app.ad.response.MessageTab
import app.ad.response.OnTabClickListener
import app.debug.support.AppLifecycleDispatcher

class ClickForwardingListener(
    val delegate: OnTabClickListener?
) : OnTabClickListener {
    override fun onItemClick(item: BaseRow, v: View) {
        // The broadcast is only a side step and does not stop the click from being routed below.
        when (item.getTitle()) {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 184) -> {
                val map: MutableMap<String, String> = mutableMapOf()
                map[o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 99)] = item.getSummary().toString()
                AppLifecycleDispatcher.broadcast(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 245), map)
            }

        }
        // MessageTab rows keep their item in source and CpuAdItem rows keep theirs in data, so
        // only a CpuAdItem2 found there takes the ad path.
        val feed = when (item) {
            is MessageTab -> (item as MessageTab).source
            is CpuAdItem -> (item as CpuAdItem).data
            else -> null
        }
        if (feed is CpuAdItem2) {
            feed.viewClickCallback?.accept(v)
            feed.cpuData.handleClick(v)
        } else {
            // With a null delegate the click is silently dropped.
            delegate?.onItemClick(item, v)
        }
    }
}
