/*
 * Scales a single ad view drawn at a fixed design size so that it fits the available width, and
 * otherwise behaves as a plain FrameLayout. In scale mode, onMeasure measures the first child at
 * exactly designWidth by designHeight. It also stores the width ratio in scale and reports its own
 * height as designHeight times scale plus padding. onLayout then reads that stored scale, so it
 * relies on a measure pass having run first.
 */
package com.vellafen.apiimpl.ad.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {
    @JvmField
    var layoutMode = 0
    @JvmField
    var designWidth = 0
    @JvmField
    var designHeight = 0
    @JvmField
    var scale = 1.0f

    // In scale mode the first child is laid out at its design size and scaled to fit the available width.
    fun isScaleMode(): Boolean {
        return layoutMode == 4 && designWidth > 0 && designHeight > 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (this.isScaleMode()) {
            val child = this.getChildAt(0)
            if (child != null) {
                val childWidth = right - left
                val childHeight = bottom - top
                val uiWidth = childWidth - this.paddingStart - this.paddingEnd
                val uiHeight = childHeight - this.paddingTop - this.paddingBottom
                // Half the overflow on each side, e.g. design 720 and content 360 give 180. The
                // child box then spans exactly the design width, centred on the content area, and
                // the scale shrinks it about its centre.
                val avialWidth = (designWidth - uiWidth) / 2
                val avialHeight = (designHeight - uiHeight) / 2
                val uiLeft = -avialWidth + this.paddingStart
                val uiRight = childWidth + avialWidth - this.paddingEnd
                val uiTop = -avialHeight + this.paddingTop
                val uiBottom = childHeight + avialHeight - this.paddingBottom

                child.scaleX = this.scale
                child.scaleY = this.scale
                child.layout(uiLeft, uiTop, uiRight, uiBottom)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (this.isScaleMode() && this.childCount > 0) {
            val child: View? = this.getChildAt(0)
            if (child != null) {
                val defaultWidth = getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
                val availToParentSpaceWidth = defaultWidth - (this.paddingStart + this.paddingEnd)
                // E.g. a width of 1080 with no padding and a design of 720x1280 gives scale 1.5
                // and a measured height of 1920.
                this.scale = availToParentSpaceWidth.toFloat() / this.designWidth.toFloat()
                val contentHeight = (this.designHeight * this.scale).toInt()
                this.setMeasuredDimension(defaultWidth, this.paddingTop + contentHeight + this.paddingBottom)
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(this.designWidth, View.MeasureSpec.EXACTLY)
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(this.designHeight, View.MeasureSpec.EXACTLY)
                child.measure(childWidthSpec, childHeightSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
