/*
 * Declares one callback that reports a reward's value, count and award type.
 */
package app.ads.event.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface RewardCallback {

    fun onReward(value: Float, count: Int, type: GameAwardType)

}
