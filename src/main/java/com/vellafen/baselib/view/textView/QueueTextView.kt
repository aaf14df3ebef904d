/*
 * Builds a horizontal row of three TextViews (first, second and end), each styled from its own
 * group of QueueTextView attributes: color, text, size and style. All the work happens in the
 * constructor, which reads every value first and then creates, styles and adds the three views in
 * that order.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import app.R.styleable as AdHost
import app.R.color as CleanViewHolder
import ui.view.text.style.applyTextColor

/**
 * 组合三个TEXTVIEW
 */
@SuppressLint("Recycle")
class QueueTextView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * These are assigned in init, so they are always set once construction ends, and callers can
     * restyle each part directly.
     */
    lateinit var firstTextView: TextView
    lateinit var secondTextView: TextView
    lateinit var endTextView: TextView

    init {
        // The AttributeSet is null, so no layout XML values reach this view; each getter returns a
        // theme value if there is one, else the default given.
        val ta = context.obtainStyledAttributes(null, AdHost.QueueTextView)
        val firstTextColor = ta.getColor(AdHost.QueueTextView_first_textColor, resources.getColor(CleanViewHolder.black))
        // If this is unset it is null, and the view then shows no text.
        val firstText = ta.getString(AdHost.QueueTextView_first_text)
        // getDimension returns pixels, with 16f when unset.
        val firstTextSize = ta.getDimension(AdHost.QueueTextView_first_textSize, 16f)
        // Style codes follow Typeface: 0 is normal, 1 bold, 2 italic and 3 bold italic.
        val firstTextStyle = ta.getInt(AdHost.QueueTextView_first_textStyle, 0)

        val secondTextColor = ta.getColor(AdHost.QueueTextView_second_textColor, resources.getColor(CleanViewHolder.black))
        val secondText = ta.getString(AdHost.QueueTextView_second_text)
        val secondTextSize = ta.getDimension(AdHost.QueueTextView_second_textSize, 16f)
        val secondTextStyle = ta.getInt(AdHost.QueueTextView_second_textStyle, 0)

        val endTextColor = ta.getColor(AdHost.QueueTextView_end_textColor, resources.getColor(CleanViewHolder.black))
        val endText = ta.getString(AdHost.QueueTextView_end_text)
        val endTextSize = ta.getDimension(AdHost.QueueTextView_end_textSize, 16f)
        val endTextStyle = ta.getInt(AdHost.QueueTextView_end_textStyle, 0)


        firstTextView = TextView(context)
        firstTextView.text = firstText
        firstTextView.applyTextColor(firstTextColor)
        firstTextView.textSize = firstTextSize
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle)


        secondTextView = TextView(context)
        secondTextView.text = secondText
        secondTextView.applyTextColor(secondTextColor)
        secondTextView.textSize = secondTextSize
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle)

        endTextView = TextView(context)
        endTextView.text = endText
        endTextView.applyTextColor(endTextColor)
        endTextView.textSize = endTextSize
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle)

        // LinearLayout is horizontal by default, so this order places first, then second, then end
        // from left to right.
        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }

}
