/*
 * Centred, wrap-content progress dialog with an optional message. The message can be set before or
 * after the dialog is created: onCreate inflates the layout, finds the text view and reassigns the
 * stored message so the setter applies it.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.core.res.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    @JvmField
    var messageView: TextView? = null
    /**
     * Before onCreate the view is null, so the value is only stored. A null or empty message hides
     * the text view.
     */
    var message: String? = null
        set(value) {
            field = value
            messageView?.apply {
                if (!TextUtils.isEmpty(field)) {
                    text = field
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizes the dialog window to its content and centres it on screen.
        window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val root = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = root.findViewById(R.id.loading_text_tv)

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER
        setContentView(root, lp)

        // Applies a message set before the view existed.
        message = message
    }
}
