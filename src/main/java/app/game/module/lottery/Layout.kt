/*
 * Exposes the lottery module's layout resource ids with @JvmField, so Java reads them as fields
 * rather than through getters.
 */
package app.game.module.lottery

import com.mc.cpyr.module_lottery.R

/** Layout ids of the lottery module. */
object Layout {
    @JvmField val game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial
    @JvmField val game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery
    @JvmField val lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot
}
