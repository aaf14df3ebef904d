/*
 * Refresh callback that ignores its integer argument, shows the card, then plays the gold sound.
 */
package mirorio.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentRefreshLambda(
    private val fragment: MirorioFragment
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        MirorioFragment.showCard(fragment)
        fragment.playGoldSound()
    }

}
