package app.award.anim

import android.view.ViewGroup
import android.widget.ImageView
import o0OoOOo0.o0o0O00.o0Oo0O0O_2
import o0OoOOo0.oo0O00O0.oO0Oooo.O00O0OOO

 class LotteryAnimStarter(
    val lifecycleOwner: O00O0OOO,
    val progressCallback: AwardAnimator.ProgressCallback?,
    val animView: ImageView,
    val startAnim: AwardAnimator.Bounds,
    val endAnim: AwardAnimator.Bounds,
    val container: ViewGroup,
    animationDuration: Long) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as o0Oo0O0O_2<*>).observe(lifecycleOwner, AnimationUpdateObserver(this))
    }

}
