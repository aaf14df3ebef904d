/*
 * Handles taps on an award row's button. Positions 0, 1 and 2 each make a different ActionReporter
 * call; then the row's stage item is marked inactive, redrawn and reported as reset.
 */
package app.lottery.listener.click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import app.storage.mmkv.ActionReporter

class AwardItemClickListener(private val lotteryView: LotteryView): OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when(position) {
                0 -> ActionReporter.showTip()
                1 -> ActionReporter.showNotice()
                2 -> ActionReporter.showError()
            }
            // Clearing active before notifyItemChanged makes the rebind show the disabled button.
            // Positions above 2 skip reporting but are still reset, and position indexes
            // lotteryView.stageItems directly.
            lotteryView.stageItems[position].active = false
            adapter.notifyItemChanged(position)
            lotteryView.itemClickListener?.onItemReset(position)
        }
    }
}
