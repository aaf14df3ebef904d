/*
 * Reports a tap on the scene's action button: it broadcasts the view model's ad parameters plus
 * one extra entry, then passes true to the fragment's callback and clears it.
 */
package app.ui.scenes.preinstall

import android.view.View

import app.debug.support.AppLifecycleDispatcher

import strings.cipher.ByteDecoder

class ClickListener(private val fragment: PreInstallScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val params = fragment.viewModel.adParams.toMutableMap()
        params[ByteDecoder.decode(byteArrayOf(), 62)] = ByteDecoder.decode(byteArrayOf(), 124)
        // Decode the obfuscated bytes in place
        val bytes = byteArrayOf()
        var index = 16
        // Running from the top index down means each byte is XORed with a predecessor that has not
        // yet been changed.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 0x81).toByte()
        AppLifecycleDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
        fragment.callback?.consume(fragment, true)
        fragment.callback = null
    }
}
