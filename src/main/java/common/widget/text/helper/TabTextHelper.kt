package common.widget.text.helper

import ByteDecoder.config.display.ratio.ConfigHolder
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer

/** Text size of a news tab title: a base size times the news text ratio, followed while the view is attached. */
class TabTextHelper(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) {
    @JvmField var textSize = textView.textSize
    @JvmField var unit = TypedValue.COMPLEX_UNIT_PX
    @JvmField var scale = 1.0f

    private val ratioObserver = Observer<Float> { ratio ->
        scale = ratio
        textView.setTextSize(unit, textSize * ratio)
    }

    fun onAttach() {
        ConfigHolder.instance.currentRatio.observeForever(ratioObserver)
    }

    fun onDetach() {
        ConfigHolder.instance.currentRatio.removeObserver(ratioObserver)
    }

    fun setBaseTextSize(size: Float) {
        textSize = size
        unit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(unit, size * scale)
    }
}
