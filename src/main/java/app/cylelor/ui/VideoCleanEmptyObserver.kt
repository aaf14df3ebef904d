/*
 * Keeps VideoCleanFragment's clean button and hint in step with an observed list: disabled at half
 * opacity when empty, enabled and opaque when it has items.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanEmptyObserver<T>(private val fragment: VideoCleanFragment) :
    Observer<List<T>?> {

    override fun onChanged(it: List<T>?) {
        // The non-null assertion makes a null list throw instead of disabling the controls.
        if (it!!.isEmpty()) {
            //不可清理
            fragment.mBinding.cleanButton.isEnabled = false
            fragment.mBinding.cleanButton.alpha = .5f
            fragment.mBinding.cleanHint.isEnabled = false

            fragment.mBinding.cleanHint.apply {
                alpha = 0.5f
            }
        } else {
            fragment.mBinding.cleanButton.apply {
                isEnabled = true
                alpha = 1f
            }

            fragment.mBinding.cleanHint.apply {
                isEnabled = true
                alpha = 1f
            }
        }

    }
}
