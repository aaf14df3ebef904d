/*
 * Moves a label along two side-by-side progress bars while a ValueAnimator runs. Each animated Int
 * is stored in the layout's progress holder and turned into a horizontal pixel position across the
 * bars. That position becomes the label's start margin, placed so the label's center sits on it.
 */
package app.reward.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val time = valueAnimator.animatedValue as Int
        layout.getMProgress().set(time)
        val intArray = IntArray(2)
        layout.binding.progressBar.getLocationInWindow(intArray)
        // Values up to 30 fill the first bar, the rest fill the second one
        var x = 0
        // With a 300 px first bar whose max is 30, a value of 10 gives 300 / 30 * 10 = 100 px. A
        // value of 40 on a 200 px second bar with max 20 gives 300 + 200 / 20 * 10 = 400 px.
        if (time <= 30) {
            x = (layout.binding.progressBar
                .getWidth()
                .toFloat() / layout.binding.progressBar.getMax() * time).toInt()
        } else {
            val progressBar = layout.binding.progressBar
            x = progressBar.getWidth() + (layout.binding.progressBar2
                .getWidth()
                .toFloat() / layout.binding.progressBar2.getMax() * (time - 30)).toInt()
        }
        // The bar's x position in the window is added, and half the label width is then subtracted
        // so the label is centered on the point.
        x += intArray[0]
        x -= layout.binding.progressText.getWidth() / 2
        val params = layout.binding.progressText.getLayoutParams()
        // The margin is only changed when the label's params are ConstraintLayout params, and
        // setLayoutParams applies the change to the layout.
        if (params is ConstraintLayout.LayoutParams) {
            params.marginStart = x
            layout.binding.progressText.setLayoutParams(params)
        }
    }
}
