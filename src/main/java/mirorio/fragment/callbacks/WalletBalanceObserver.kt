/*
 * Mirrors animation events into the header's wallet balance, acting only on update events.
 */
package mirorio.fragment.callbacks

import androidx.lifecycle.Observer
import ui.lifecycle.animation.AnimationEvent
import kotlin.text.toFloatOrNull
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class WalletBalanceObserver<T>(
    private val fragment: MirorioFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not an
        // AnimationEvent.
        val event = value as AnimationEvent
        if (event.isUpdate()) {
            // Null or non-numeric text falls back to a balance of 0.
            fragment.binding.header.setWalletBalance(event.text?.toFloatOrNull() ?: 0f)
        }
    }
}
