/*
 * Holds two lazily built WeightedPicker instances, one of strings and one of GameAwardType values,
 * and each is filled on its first .value access.
 */
package app.game.award

import app.debug.support.WeightedPicker
import app.debug.support.WeightedPicker.WeightedItem
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardLists {

        /**
         * Five string items, paired with the integers 10, 10, 20, 20 and 70, which sum to 130.
         */
        val tipList = lazy { WeightedPicker<String>().apply {
            addItem(WeightedItem(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 245)),10)
            addItem(WeightedItem(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 182)),10)
            addItem(WeightedItem(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 240)),20)
            addItem(WeightedItem(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 134)),20)
            addItem(WeightedItem(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 222)),70)
        }}

        /**
         * REDPACKET is paired with 20, and GIFTBAG and GOLD with 40 each, which sum to 100.
         */
        val awardList = lazy { WeightedPicker<GameAwardType>().apply {
            addItem(WeightedItem<GameAwardType>(GameAwardType.REDPACKET),20)
            addItem(WeightedItem<GameAwardType>(GameAwardType.GIFTBAG),40)
            addItem(WeightedItem<GameAwardType>(GameAwardType.GOLD),40)
        }}
}
