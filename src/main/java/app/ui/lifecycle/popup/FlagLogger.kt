/*
 * Logs each received Boolean through FragmentTag.info, appending the flag's value to a decoded
 * message.
 */
package app.ui.lifecycle.popup

import app.service.hub.fragment.FragmentTag
import app.model.data.Consumer
import o0OoOOo0.oOOo0o0.o00OOOO0

internal object FlagLogger : Consumer<Boolean> {
    override fun accept(flag: Boolean) {
        FragmentTag.info(o00OOOO0.ooO0OO0O(byteArrayOf(), 143), o00OOOO0.ooO0OO0O(byteArrayOf(), 112) + flag)
    }
}
