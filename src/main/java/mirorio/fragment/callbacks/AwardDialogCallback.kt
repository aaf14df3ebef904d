/*
 * Handles the integer result of an award dialog. A result of -1 opens a red-packet success screen
 * built from the stored progress, and its completion lambda shows the card and plays the gold
 * sound. Any other result clicks the scratch button when sound is enabled, then plays the gold
 * sound.
 */
package mirorio.fragment.callbacks

import app.gift.dialog.LotteryRedPacketSuccessFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class AwardDialogCallback(
    private val fragment: MirorioFragment,
    private val progress: Float
) : (Int) -> Unit {

    override fun invoke(option: Int) {
        if (option == -1) {
            // parentFragmentManager is the manager that hosts this fragment.
            fragment.animHandler.fetchWithNetworkCheck(
                LotteryRedPacketSuccessFragment.newInstance(progress),
                fragment.parentFragmentManager,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 39)
            ) {
                MirorioFragment.showCard(fragment)
                fragment.playGoldSound()
            }
        } else {
            if (fragment.soundEnabled) {
                fragment.binding.content.scratchButton.performClick()
            }
            fragment.playGoldSound()
        }
    }
}
