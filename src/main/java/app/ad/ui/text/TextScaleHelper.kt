package app.ad.ui.text

import android.widget.TextView

/** Scales text views; [listener] hears each scaled view and the end of a pass. */
class TextScaleHelper {
    var listener: OnScaleListener? = null

    interface OnScaleListener {
        fun onScale(view: TextView, scale: Float)

        fun onScaleApplied()
    }
}
