/*
 * Writes each frame's value from a ValueAnimator into the wallet view's gold text, so the shown
 * balance changes along with the animation.
 */
package app.common.lib.ui.widgets.header

import android.animation.ValueAnimator
import app.util2.NumberFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceUpdater(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws if the animator yields anything but a Float.
        val nowBalance = animation.animatedValue as Float
        walletView.binding.goldText.text =  NumberFormatter.formatFloat(nowBalance, 2)
    }
}
