package app.cylelor.ui

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanEmptyObserver<T>(private val fragment: VideoCleanFragment) :
    Observer<List<T>?> {

    override fun onChanged(it: List<T>?) {
        if (it!!.isEmpty()) {
            //不可清理
            fragment.cleanBinding.cleanButton.isEnabled = false
            fragment.cleanBinding.cleanButton.alpha = .5f
            fragment.cleanBinding.cleanHint.isEnabled = false

            fragment.cleanBinding.cleanHint.apply {
                alpha = 0.5f
            }
        } else {
            fragment.cleanBinding.cleanButton.apply {
                isEnabled = true
                alpha = 1f
            }

            fragment.cleanBinding.cleanHint.apply {
                isEnabled = true
                alpha = 1f
            }
        }

    }
}
