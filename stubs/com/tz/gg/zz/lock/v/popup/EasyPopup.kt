// Stand-in for EasyPopup (zyyoona7's PopupWindow wrapper, renamed into this package; no registry serves it).
// Only what the app calls: set the fields, createPopup() inflates layoutId (or takes contentView) into a
// PopupWindow and hands the view to onViewListener; showAtAnchorView places it by the anchor; dismiss().
package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class EasyPopup {
    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = true
    var outsideTouchable: Boolean = true
    var backPressEnable: Boolean = true
    var onViewListener: OnViewListener? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null
    var popupWindow: PopupWindow? = null
        private set

    /** Gets the popup's views once it is made. */
    interface OnViewListener {
        fun initViews(view: View, popup: EasyPopup)
    }

    fun createPopup(): EasyPopup {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        if (!backPressEnable) view.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener(onDismissListener)
        }
        onViewListener?.initViews(view, this)
        return this
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    /** yGravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; xGravity: 0 centre, 1 left, 2 right, 3 align left, 4 align right. */
    fun showAtAnchorView(anchor: View, yGravity: Int, xGravity: Int) {
        val window = popupWindow ?: createPopup().popupWindow!!
        val view = window.contentView
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = view.measuredWidth
        val h = view.measuredHeight
        val x = when (xGravity) { 1 -> -w; 2 -> anchor.width; 3 -> 0; 4 -> anchor.width - w; else -> (anchor.width - w) / 2 }
        val y = when (yGravity) { 1 -> -(anchor.height + h); 2 -> 0; 3 -> -anchor.height; 4 -> -h; else -> -(anchor.height + h) / 2 }
        window.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
