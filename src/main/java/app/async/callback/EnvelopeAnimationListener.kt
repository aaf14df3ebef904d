package app.async.callback

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeAnimationListener internal constructor(private val fragment: EnvelopeTestFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Only asserts that the page model is present
        fragment.pageModel!!
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Only asserts that the page model is present
        fragment.pageModel!!
    }
}
