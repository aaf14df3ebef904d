/*
 * Runs the fragment's pending callback when a page result of -1 arrives while ChildFragment.VIDEO
 * is null, then clears it whatever the result, so each stored callback runs at most once.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import app.model3.PageResult
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver<T>(private val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val pageResult = o as PageResult
        if (ChildFragment.VIDEO == null){
            if (pageResult.result == -1){
                fragment.pendingCallback?.invoke()
            }
            fragment.pendingCallback = null
        }
    }
}
