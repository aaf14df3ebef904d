/*
 * Close control that stays disabled while a countdown runs. It inflates a time label and a close
 * icon and reads the countdown length in seconds from XML, defaulting to 3. Right in the
 * constructor it starts a CloseCountdownTimer that holds this view and ticks every second. logOf
 * gives outside callers the view's tagged logger.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import core.common.library.shared.R

import support.strings.StringDecoder
import app.base.common.core.util.log.Logger

import app.reward.ui.CloseCountdownTimer

class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr)
{

    /**
     * Length in seconds. Init overwrites it from the XML attribute before the timer is built.
     */
    internal var countDownTime = 3
    internal val closeTimeTv: AppCompatTextView
    internal val closeIv: AppCompatImageView
    var countDownTimer: CountDownTimer?

    private val log: Logger.Printer
        get() = Logger.withTag(StringDecoder.decode(byteArrayOf(), 43))

    init
    {
        val root = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeTv = root.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIv = root.findViewById(R.id.withdrawViewCloseIv)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = attr.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        attr.recycle()
        // Nothing in this class enables the view again; that is left to the timer, which holds
        // this view.
        isEnabled = false

        // Total time in milliseconds with a one-second interval, so 3 seconds gives 3000 ms.
        countDownTimer = CloseCountdownTimer(
            this, countDownTime.toLong() * 1000, 1000
        )
        countDownTimer?.start()  // 在创建的同时即开始启动
    }

    companion object {
        @JvmStatic
        fun logOf(view: CountDownCloseView): Logger.Printer = view.log
    }
}
