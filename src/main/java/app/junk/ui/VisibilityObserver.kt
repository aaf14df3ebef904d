/*
 * Shows or hides the bar of a JunkScanFragment from LiveData updates. Each value is cast to
 * Boolean? and passed to SpanTextHelper.check. A true result shows the bar's label; otherwise the
 * whole bar is hidden, but only while the label is visible.
 */
package app.junk.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.report.bridge.SpanTextHelper

/**
 * 可见性观察者
 *
 * 根据收到的状态控制视图元素的显示：
 * - 判定为真：显示栏中的文字标签
 * - 否则：标签可见时将整个栏设为不可见
 */
class VisibilityObserver<T>(
    @JvmField val binderRef: JunkScanFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (SpanTextHelper.check(
                byteArrayOf(15, 123),
                102,
                value as Boolean?
            )
        ) {
            binderRef.mBinding.bar.label.visibility = View.VISIBLE
        } else {
            val animView = binderRef.mBinding.bar.label
            if (animView.visibility == View.VISIBLE) {
                // INVISIBLE keeps the bar's layout space, and the label's own visibility is left
                // unchanged.
                binderRef.mBinding.bar.root.visibility = View.INVISIBLE
            }
        }
    }
}
