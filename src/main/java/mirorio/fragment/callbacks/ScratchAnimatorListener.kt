/*
 * Reacts only to the end of an award animation. It hides the card image and, when sound is
 * enabled, clicks the scratch button. Start and progress callbacks do nothing.
 */
package mirorio.fragment.callbacks

import android.animation.Animator
import android.view.View
import app.award.anim.AwardAnimator.ProgressCallback as AnimatorListener
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimatorListener(
    private val fragment: MirorioFragment
) : AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Animation started callback
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animation ended callback
        fragment.binding.content.cardImage.visibility = View.INVISIBLE
        if (fragment.soundEnabled) {
            fragment.binding.content.scratchButton.performClick()
        }
    }

    override fun update(progress: Float) {
        // Animation update callback
    }
}
