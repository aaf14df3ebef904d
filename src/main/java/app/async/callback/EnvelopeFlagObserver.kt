package app.async.callback

import android.view.View
import androidx.lifecycle.Observer
import app.text.span.base.SpanTextHelper
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeFlagObserver<T> internal constructor(private val fragment: EnvelopeTestFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val isReady = t as Boolean
        if (SpanTextHelper.TextHelper.checkFlag(byteArrayOf(),0xb1, isReady)) {
            fragment.pageModel!!.isReady = true
            fragment.binding.tipLayout.tipText.visibility = View.VISIBLE
        } else if (fragment.binding.tipLayout.tipText.visibility == View.VISIBLE) {
            fragment.binding.tipLayout.root.visibility = View.INVISIBLE
        }
    }
}
