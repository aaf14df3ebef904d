/*
 * Custom RelativeLayout that shows a cash progress bar through a data-bound layout. Its state
 * lives in ObservableFields (mode, progress, maxProgress and a max label), and the binding reads
 * them once binding.attach(this) has run. Setting money updates progress and starts a one-second
 * count-up animation. Setting max formats the amount left, max minus money, into the label and
 * derives maxProgress from it. Mode comes from an XML attribute that the second init block reads
 * after the binding is attached.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.ObservableField

import androidx.databinding.DataBindingUtil
import support.strings.StringDecoder

import app.text.span.base.SpanTextHelper
import app.util.text.codec.bytes.ByteStringDecoder

import core.common.library.shared.databinding.CashProgressBinding
import core.common.library.shared.R

import app.ads.event.callback.model.EnergyRegen
import app.reward.ui.ProgressAnimationListener

/**
 * @desc： 现金进度条控件
 */
class CashProgressLayout constructor(
    context: Context, attributes: AttributeSet?
): RelativeLayout(context, attributes, 0)
{
    /**
     * Holds the current count-up animation. It is ended before a new one is created, so only one
     * runs at a time.
     */
    var animator: ValueAnimator? = null
    private var mode = ObservableField(0)
    private var maxProgress: ObservableField<Int> = ObservableField(0)
    private var max = 100
    private var sMax = ObservableField<String>()
    private var money: Float = 0f
    private var progress = ObservableField(0)

    // 字段初始化完成后再绑定布局
    val binding: CashProgressBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true
    )

    init
    {
        // This runs before the later init block sets mode, so the bound layout sees that change
        // through the ObservableField.
        binding.attach(this)
    }

    fun getMMax(): Int
    {
        return max
    }

    fun getMMaxProgress(): ObservableField<Int>
    {
        return maxProgress
    }

    fun getMProgress(): ObservableField<Int>
    {
        return progress
    }

    fun getSMAX(): ObservableField<String>
    {
        return sMax
    }

    fun getMMode(): ObservableField<Int>
    {
        return mode
    }

    fun getMMoney(): Float
    {
        return money
    }

    fun setMMoney(value: Float)
    {
        money = value
        // Progress jumps to the truncated amount at once (12.9f gives 12), and the animator below
        // then replays from 0 up to it.
        progress.set(money.toInt())
        val nowMoney = money.toInt()
        // Ending the old animator first stops two animations from pushing values to the same view.
        animator?.end()
        // Zero or negative amounts skip the animation and leave progress at the value set above.
        if (nowMoney > 0)
        {
            animator = ValueAnimator.ofInt(0, nowMoney)
            animator?.run {
                duration = 1000
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                addUpdateListener(ProgressAnimationListener(this@CashProgressLayout))
                start()
            }
        }
    }

    /**
     * Replaces the field object itself, so later setMMax calls write into the new instance.
     */
    fun setMMaxProgress(value: ObservableField<Int>)
    {
        maxProgress = value
    }

    fun setMMax(value: Int)
    {
        max = value
        // Uses the money value at call time, so a later setMMoney does not refresh this label;
        // with max 100 and money 30 it formats 70.
        val text = EnergyRegen.instance.formatValue(value - money)
        val builder = StringBuilder()
        SpanTextHelper.appendDecoded(byteArrayOf(), 74, builder, text)
        sMax.set(builder.append(ByteStringDecoder.decode(byteArrayOf(), 227)).toString())
        // maxProgress sits 30 below max, so max 100 gives 70 and a max under 30 gives a negative
        // value.
        maxProgress.set(value - 30)
    }

    fun setMProgress(pro: ObservableField<Int>)
    {
        progress = pro
    }

    fun setSMAX(value: ObservableField<String>)
    {
        sMax = value
    }

    fun setMMode(value: ObservableField<Int>)
    {
        mode = value
    }

    init
    {
        var attr: TypedArray? = null
        try
        {
            attr = context.obtainStyledAttributes(
                attributes, R.styleable.CashProgressLayout
            )
            // Mode defaults to 0 when the attribute is absent. Any exception is printed and leaves
            // mode at 0.
            val tmp = attr.getInt(R.styleable.CashProgressLayout_mode, 0)
            mode.set(tmp)
        } catch (e: Exception)
        {
            e.printStackTrace()
        } finally
        {
            // Recycling in finally returns the TypedArray even when reading fails.
            attr?.recycle()
        }
    }

    /**
     * Constructor for use from code; with no attributes, mode stays 0.
     */
    constructor(context: Context) : this(context, null)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)
    {
        super.onLayout(changed, l, t, r, b)
    }

    companion object
    {
        init
        {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }
}
