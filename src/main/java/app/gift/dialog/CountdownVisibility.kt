package app.gift.dialog

import android.view.View
import app.gift.databinding.ItemBinding

class CountdownVisibility(
    private val holder: LotteryRedPacketFragment,
    private val expectedCount: Long
) : (Long?) -> Unit {
    // Reveals the view once the count reaches the last step before expectedCount.
    override fun invoke(count: Long?) {
        if (count == expectedCount - 1) {
            val binding = holder.binding as ItemBinding
            binding.view.visibility = View.VISIBLE
        }
    }
}
