/*
 * A LinearLayout that logs raw touch actions and consumes them itself. onTouchEvent compares the
 * action with the MotionEvent codes 0 down, 1 up, 2 move, 3 cancel and 4 outside. It logs each of
 * these and claims it by returning true. Any other action value, such as a pointer action carrying
 * an index, and a null event fall through to the LinearLayout handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class TouchLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }


    /**
     * Returning true on the down event is what makes the later move and up events of that gesture
     * reach this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event?.action == 0) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 102))
            true
        } else if (event?.action == 2) {
            // Move logs the x and y coordinates, which are local to this view.
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 159) + event.x + ByteStringDecoder.decode(byteArrayOf(), 84) + event.y
            )
            true
        } else if (event?.action == 1) {
            Log.d(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 242))
            true
        } else if (event?.action == 3) {
            Log.d(StringDecoder.decode(byteArrayOf(), 40), ByteStringDecoder.decode(byteArrayOf(), 170))
            true
        } else if (event?.action == 4) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 64))
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
