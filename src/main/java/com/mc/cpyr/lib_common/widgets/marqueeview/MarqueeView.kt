/*
 * A ViewFlipper that shows one message at a time and reads its flip interval, animation duration,
 * text size, color, font, gravity and direction from XML attributes once, in the constructor.
 * bindItemView turns a message into a TextView, either reusing the child at the next of up to
 * three slots or creating a styled one, and stamps it with currentPosition as its tag. The
 * position property later reads that tag back from the displayed child, so currentPosition must
 * hold the message index before bindItemView is called. Item clicks go to the registered
 * OnItemClickListener with that position.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.mc.cpyr.lib_common.R

class MarqueeView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {
    /**
     * 切换速率
     */
    private var interval = 3000

    /**
     * 动画时长
     */
    internal var animDuration = 1000

    /**
     * 是否设置了动画时长
     */
    internal val hasAnimDuration: Boolean

    /**
     * 文字大小
     */
    private var textSize = 14

    /**
     * 文字颜色
     */
    private var textColor = -0x1000000

    /**
     * 文字对齐方式
     */
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

    /**
     * 是否单行显示
     */
    private var singleLine = false

    /**
     * 字体
     */
    private var typeface: Typeface? = null

    /**
     * 进出方向
     */
    private var direction: Int

    /**
     * 进入动画
     */
    private var `in` = R.anim.libcommon_anim_bottom_in

    /**
     * 出去动画
     */
    private var out = R.anim.libcommon_anim_top_out

    /**
     * 设置数据
     */
    var messages: List<T> = ArrayList()

    /**
     * 写入子视图 tag 的位置
     */
    internal var currentPosition = 0
    internal var isRunning = false

    /**
     * 点击监听
     */
    private var itemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * Reads back the index that bindItemView stored as the tag of the child now on screen.
     */
    val position: Int
        get() {
            val tag = currentView.tag
            return tag as Int
        }

    init {
        // Each attribute falls back to the field's initial value when absent, so the defaults are
        // 3000 ms, 1000 ms and 14.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        // Tells an explicit XML duration apart from the 1000 ms default, since both leave a number
        // in animDuration.
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        // text size
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // getDimension returns pixels, and dividing by density gives the unit the textSize
            // setter expects, with truncation: 43px at density 3.0 becomes 14.
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        // text color
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        // A resource id of 0 means no font was set, so typeface stays null and new TextViews keep
        // the system font.
        val fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // gravity
        gravity = when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> Gravity.CENTER
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        // direction
        direction = DEFAULT_FLAG
        // Picks the in/out animation pair: 0 bottom-in/top-out, 1 top-in/bottom-out, 2
        // right-in/left-out, 3 left-in/right-out. Any other value, or no attribute, uses the 0
        // pair.
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            when (direction) {
                0 -> {
                    `in` = R.anim.libcommon_anim_bottom_in
                    out = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    `in` = R.anim.libcommon_anim_top_in
                    out = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    `in` = R.anim.libcommon_anim_right_in
                    out = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    `in` = R.anim.libcommon_anim_left_in
                    out = R.anim.libcommon_anim_right_out
                }
                else -> {
                    `in` = R.anim.libcommon_anim_bottom_in
                    out = R.anim.libcommon_anim_top_out
                }
            }
        } else {
            `in` = R.anim.libcommon_anim_bottom_in
            out = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()
        // Applies the interval from XML, or 3000 ms by default, as the flip interval.
        setFlipInterval(interval)
    }

    /**
     * 复用下一个子视图，没有时新建并配置样式
     */
    fun bindItemView(msg: T): TextView {
        // Cycles through at most three child slots, so with displayedChild 2 slot 0 is reused. An
        // empty slot yields a new TextView, which is returned without being added to the flipper
        // here.
        val child = getChildAt((displayedChild + 1) % 3) as TextView?
        val tv = child ?: TextView(context)
        // Styling and the click listener are set only when a view is created, so a typeface set
        // after children exist does not reach them.
        if (child == null) {
            tv.gravity = gravity or Gravity.CENTER_VERTICAL
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true

            tv.isSingleLine = singleLine
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            if (null != typeface) {
                tv.typeface = typeface
            }

            tv.setOnClickListener { v ->
                if (null != itemClickListener) {
                    // Reports the index tagged on the currently displayed child, read at click
                    // time.
                    itemClickListener!!.onItemClick(position, v as TextView)
                }
            }
        }
        // Strings and other CharSequences are shown as they are and MarqueeItem supplies
        // marqueeMessage(), while any other type shows empty text.
        val msgStr = when(msg){
            is String ->{
                msg
            }
            is CharSequence ->{
                msg
            }
            is MarqueeItem ->{
                msg.marqueeMessage()
            }
            else ->{
                ""
            }
        }

        tv.text = msgStr
        tv.tag = currentPosition
        return tv
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        /**
         * 进出方向：默认下上
         */
        const val DEFAULT_FLAG = 0
    }
}
