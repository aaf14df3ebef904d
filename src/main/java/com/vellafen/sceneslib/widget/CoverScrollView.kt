/*
 * A NestedScrollView that decides from its content height and last vertical offset whether to take
 * touches and nested scrolls. onMeasure stores the height of its first grandchild, and
 * onScrollChanged stores the latest offset. canScrollDown compares the two, and the nested-scroll
 * start, intercept and touch callbacks consult it. Scroll offsets go to an optional listener, and
 * each callback logs a debug line.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import app.permission.dialog.AdHost as SizeCallback

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {

    companion object {
        /**
         * Inside a companion object, this is the companion itself, so the tag is the companion
         * class's name.
         */
        private val logTag = this::class.java.name
    }

    /**
     * Written by onScrollChanged and read by canScrollDown, so it lags until the first scroll
     * change.
     */
    private var lastScrollY: Int = 0

    private var contentHeight = 0

    private var scrollMode = ScrollMode.DEFAULT

    private val threshold = 200F

    private var scrollListener: SizeCallback? = null

    fun setOnScrollEventListener(listener: SizeCallback) {
        scrollListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentLayout = getChildAt(0)
        val contentItem = (contentLayout as ViewGroup).getChildAt(0)
        // The first child must be a ViewGroup with at least one child, or this cast or read fails
        // during measure.
        contentHeight = contentItem.measuredHeight
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {

        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }

        // This check can also reset scrollMode to DEFAULT as a side effect.
        if (canScrollDown().not()) {
            return false
        }

        // The super call runs only to build this log text; its result is logged, and true is
        // returned instead.
        Log.d(
            logTag,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 78) +
                super.onStartNestedScroll(child, target, nestedScrollAxes)
        )
        return true
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 10))
        builder.append(scrollMode)
        builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 125))
        builder.append(target)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oo0Oo000(byteArrayOf(), 0, builder, dyConsumed)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00OoOo0(byteArrayOf(), 7, builder, dyUnconsumed)
        val message = builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 142))
            .append(type).toString()
        Log.d(logTag, message)
        if (scrollMode == ScrollMode.DEFAULT) {
            // In DEFAULT mode, the leftover vertical distance is marked consumed and the view
            // scrolls itself by that amount.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00OoOo0(byteArrayOf(), 39, builder, l)
        val message = builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 173))
            .append(t).toString()
        Log.d(logTag, message)
        // The listener runs before lastScrollY updates, so a canScrollDown call from inside it
        // sees the previous offset.
        scrollListener?.onSizeChanged(l, t)
        lastScrollY = t
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val message = StringBuilder()
            .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 109)).append(ev?.y)
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 93)).append(contentHeight)
            .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 98)).append(scrollY)
            .toString()
        Log.d(logTag, message)
        // Example: contentHeight 800 and scrollY 300 give 500, so a touch at y 400 defers to
        // canScrollDown, while a touch at y 600 falls to the mode check.
        val scrollAraeRaw = contentHeight - scrollY
        // Expects a non-null event.
        val touchY = ev!!.y
        return if (scrollAraeRaw > 0) {
            if (touchY < scrollAraeRaw) {
                if (canScrollDown()) super.onInterceptTouchEvent(ev)
                else true
            } else scrollMode == ScrollMode.DEFAULT
        } else scrollMode == ScrollMode.DEFAULT
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When canScrollDown is false, NestedScrollView never sees the event and it stays
        // unconsumed.
        return canScrollDown() && super.onTouchEvent(ev)
    }

    /**
     * Resets the mode to [ScrollMode.DEFAULT] while the last scroll position is above
     * the content height minus the threshold; otherwise reports whether the mode is default.
     */
    fun canScrollDown(): Boolean {
        // With contentHeight 800, the limit is 600: a lastScrollY of 550 returns true and resets
        // the mode, while 650 returns whether the mode is DEFAULT.
        return if (lastScrollY < (contentHeight - threshold)) {
            scrollMode = ScrollMode.DEFAULT
            true
        } else scrollMode == ScrollMode.DEFAULT
    }
}
