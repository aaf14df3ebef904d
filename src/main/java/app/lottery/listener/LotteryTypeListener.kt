/*
 * Callback pair reporting a LotteryType when selected or when changed.
 */
package app.lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeListener {
    fun onTypeSelected(type: LotteryType)
    fun onTypeChanged(type: LotteryType)
}
