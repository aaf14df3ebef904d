/*
 * Tab label text view that hands attach, detach and base text size to a TabTextHelper, and shows
 * bold text while selected.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import common.widget.text.helper.TabTextHelper

class NewsTabView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attr, defStyle) {
    @JvmField
    val tabHelper = TabTextHelper(this, context, attr, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skips the helper in the layout editor preview.
        if (!isInEditMode) {
            tabHelper.onAttach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            tabHelper.onDetach()
        }
    }

    fun setBaseTextSize(textSize: Float) {
        tabHelper.setBaseTextSize(textSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // A bold typeface passed with NORMAL would stay bold, so a normal variant is created
            // first.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
