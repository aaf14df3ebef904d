/*
 * Attaches an AnimationUpdateObserver to a LiveData of animation events, so this starter's view,
 * callback and bounds are driven while the lifecycle owner is active.
 */
package app.award.anim

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

 class LotteryAnimStarter(
    val lifecycleOwner: LifecycleOwner,
    val progressCallback: AwardAnimator.ProgressCallback?,
    val animView: ImageView,
    val startAnim: AwardAnimator.Bounds,
    val endAnim: AwardAnimator.Bounds,
    val container: ViewGroup,
    animationDuration: Long) : (Any?) -> Unit {
    /**
     * The argument must be a MutableLiveData, or the cast throws; each call adds another observer.
     */
    override fun invoke(p1: Any?) {
        (p1 as MutableLiveData<*>).observe(lifecycleOwner, AnimationUpdateObserver<Any?>(this))
    }

}
