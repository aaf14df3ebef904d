/*
 * Runs when the spin control fires. With NetworkUpdateScheduler enabled and spins left, it draws a
 * weighted outcome, maps it to a LotteryType and animates the wheel from the stored degree to that
 * type's target. Otherwise it shows a warning toast when no spins remain, or an error toast when
 * the scheduler is disabled. After each spin the resting angle is written to lotteryView.degree,
 * so the next animation starts where this one ends.
 */
package app.lottery.listener.click

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.award.core.feature.update.NetworkUpdateScheduler
import androidx.appcompat.content.res.AppCompatResources
import app.util.text.codec.lookup.ResourceLookup

/**
 * Implementing (Unit) -> Unit lets an instance be passed anywhere a click lambda taking Unit is
 * expected.
 */
class LotteryClickAction(private val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        when {
            NetworkUpdateScheduler.enabled -> {
                // A count of zero or below falls through to the warning toast instead of spinning.
                if (lotteryView.lotteryNum > 0) {
                    // The reward view is hidden before the wheel starts turning.
                    if (lotteryView.binding.rewardView.visibility == View.VISIBLE) {
                        lotteryView.binding.rewardView.visibility = View.GONE
                    }
                    //上转盘
                    val result = lotteryView.randomPicker.config().weight
                    // A drawn weight that matches no LotteryType falls back to GOLD.
                    val lotteryType = LotteryType.values().firstOrNull { it.weight == result } ?: LotteryType.GOLD
                    // Any LotteryType other than these three starts no animation and leaves degree
                    // unchanged.
                    when(lotteryType) {
                        LotteryType.GOLD -> {
                            // Each target is four full turns plus a resting angle: 1710 = 4×360 +
                            // 270, 1755 = 4×360 + 315 and 1620 = 4×360 + 180. That remainder is
                            // what gets stored as the next start degree.
                            lotteryView.startLotteryAnimation(LotteryType.GOLD, lotteryView.degree, 1710.0f)
                            lotteryView.degree = (270.0f)
                        }
                        LotteryType.RED_PACKET -> {
                            lotteryView.startLotteryAnimation(LotteryType.RED_PACKET, lotteryView.degree, 1755.0f)
                            lotteryView.degree = (315.0f)
                        }
                        LotteryType.GIFT_BAG -> {
                            lotteryView.startLotteryAnimation(LotteryType.GIFT_BAG, lotteryView.degree, 1620.0f)
                            lotteryView.degree = (180.0f)
                        }
                        else -> {
                        }
                    }
                } else {
                    // Out of spins: a custom toast in the warning colour with a decoded message,
                    // built on the application context.
                    val message = ResourceLookup.decode(byteArrayOf(), 46)
                    val application = baseAppComponent.application()
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, R.drawable.ic_error_outline_white_24dp),
                        ContextCompat.getColor(application, R.color.warningColor),
                        ContextCompat.getColor(application, R.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }
            }
            else -> {
                // Scheduler disabled: an error-coloured toast with the network error string is
                // shown, whatever the remaining spin count.
                val context = baseAppComponent.application()
                Toasty.custom(
                    context,
                    context.getString(R.string.network_cnn_err),
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_clear_white_24dp
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.errorColor
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.defaultTextColor
                    ),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
        }
    }
}
