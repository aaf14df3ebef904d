/*
 * A floating money badge that inflates its layout, keeps the background image and countdown label,
 * and bobs up and down without end. The bob animator is created and started in the constructor,
 * started again on attach only if it is not already running, and cancelled on detach. A random
 * start delay keeps badges created together out of step. getDrawable exposes the background image
 * through DrawableSource. Clicks are handled by a SuspenseMoneyClickListener that receives this
 * view.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mc.cpyr.lib_common.R
import app.award.anim.AwardAnimator.DrawableSource
import app.common.lib.ui.widgets.suspense.SuspenseMoneyClickListener
import kotlin.random.Random

class SuspenseMoneyView(context: Context) :
    ConstraintLayout(context, null, 0), DrawableSource {

    /**
     * 动画
     */
    var translationYAnim: ObjectAnimator? = null

    /**
     * 监听器
     */
    var listener: OnMoneyClickListener? = null

    /**
     * 当前金额
     */
    var money: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129)

    /**
     * 当前位置标识
     */
    var positionTag: String = ""

    private val moneyBg: AppCompatImageView
    private val countDownText: AppCompatTextView

    init {
        val root = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        root.findViewById<AppCompatTextView>(R.id.viewMoneyTv)
        moneyBg = root.findViewById<AppCompatImageView>(R.id.viewMoneyBg)
        root.findViewById<Group>(R.id.viewMoneyCountDownGroup)
        countDownText = root.findViewById<AppCompatTextView>(R.id.viewMoneyCountDownTv)

        // Animates the inflated root through the keyframes -8, 8, -8, so each 1500 ms cycle starts
        // and ends at the same offset and RESTART does not jump.
        translationYAnim = ObjectAnimator.ofFloat(
            root,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 172),
            -8f, 8f, -8f
        ).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            // The delay is drawn from the inclusive range 0 to 1000 ms.
            startDelay = (0L..1000L).random(Random.Default)
            start()
        }

        setOnClickListener(SuspenseMoneyClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips start when the animator is already running, so an attach right after construction
        // does not restart it. A cancel on detach clears isStarted, so the next attach starts it
        // again.
        translationYAnim?.takeUnless { it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancels before the parent detaches so the infinite animator stops driving the view while
        // it is off screen.
        translationYAnim?.cancel()
        super.onDetachedFromWindow()
    }

    override fun getDrawable(): Drawable? {
        return moneyBg.drawable
    }

    /**
     * 设置倒计时
     * @param time 倒计时数值，数字部分高亮显示
     */
    fun setCountDownGroup(time: Int) {
        // The label is a fixed prefix followed by the number, and the number's text is the part
        // highlighted.
        val text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 231) + time + ""
        val highlights = arrayOf(time.toString())
        val color = Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 7))
        val spannable = SpannableString(text)
        // A color value of 0 skips highlighting entirely.
        if (color != 0) {
            for (highlight in highlights) {
                // Only the first occurrence is colored, so if the prefix held the same digits it
                // would be colored instead. With no match the loop stops and the text stays plain.
                val start = text.indexOf(highlight)
                if (start < 0) {
                    break
                }
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        countDownText.text = spannable
    }

    /**
     * 浮标金额点击监听
     */
    interface OnMoneyClickListener {
        /**
         * @param viewMoney 被点击的视图
         * @param money 当前金额
         * @param isCountDown 是否正在倒计时中
         */
        fun onMoneyClick(
            viewMoney: View,
            money: String,
            positionTag: String,
            isCountDown: Boolean
        )
    }
}
