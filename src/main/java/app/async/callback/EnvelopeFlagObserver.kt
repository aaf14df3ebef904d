/*
 * Observes a Boolean flag for an EnvelopeTestFragment: when the check passes, its page model is
 * marked ready and the tip text shown.
 */
package app.async.callback

import android.view.View
import androidx.lifecycle.Observer
import app.util.report.bridge.SpanTextHelper
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeFlagObserver<T> internal constructor(private val fragment: EnvelopeTestFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val isReady = t as Boolean
        if (SpanTextHelper.check(byteArrayOf(),0xb1, isReady)) {
            fragment.pageModel!!.isReady = true
            fragment.mBinding.tipLayout.tipText.visibility = View.VISIBLE
        } else if (fragment.mBinding.tipLayout.tipText.visibility == View.VISIBLE) {
            // Otherwise a showing tip hides its whole root layout, leaving the text's own
            // visibility VISIBLE.
            fragment.mBinding.tipLayout.root.visibility = View.INVISIBLE
        }
    }
}
