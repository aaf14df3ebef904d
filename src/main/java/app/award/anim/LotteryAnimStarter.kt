package app.award.anim

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData as o0Oo0O0O_2
import androidx.lifecycle.LifecycleOwner as O00O0OOO

 class LotteryAnimStarter(
    val lifecycleOwner: O00O0OOO,
    val progressCallback: AwardAnimator.ProgressCallback?,
    val animView: ImageView,
    val startAnim: AwardAnimator.Bounds,
    val endAnim: AwardAnimator.Bounds,
    val container: ViewGroup,
    animationDuration: Long) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as o0Oo0O0O_2<*>).observe(lifecycleOwner, AnimationUpdateObserver<Any?>(this))
    }

}
