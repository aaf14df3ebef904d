/*
 * Runs the countdown on a CountDownCloseView. Each tick shows the view's own countDownTime counter
 * and then decrements it, so the number shown comes from that counter and not from
 * millisUntilFinished, which is only logged. On finish the counter text is hidden, the close icon
 * is shown and the view is enabled.
 */
package app.reward.ui

import android.os.CountDownTimer
import android.view.View
import support.text.TextDecoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/**
 * 描述:  关闭按钮倒计时，结束后显示关闭按钮
 */
class CloseCountdownTimer(
    val closeView: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(closeView).debug(TextDecoder.decode(byteArrayOf(), 20) + millisUntilFinished)
        // The counter is shown before it is decremented, so a counter of 5 displays 5 on the first
        // tick and 4 on the next.
        closeView.closeTimeTv.text = closeView.countDownTime.toString()
        closeView.countDownTime--
    }

    override fun onFinish() {
        CountDownCloseView.logOf(closeView).debug(TextDecoder.decode(byteArrayOf(), 65))
        closeView.closeTimeTv.visibility = View.GONE
        closeView.closeIv.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled = true
    }
}
