/*
 * Maps a Source to an event name by its ordinal and logs it through AppLifecycleDispatcher.
 * AwardDialog passes it to LotteryAnimController.observeSource when the award icon is tapped in
 * reward mode.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source

import app.debug.support.AppLifecycleDispatcher
import cipher.strings.StringCipher

import o0OoOOo0.oOOo0o0.o00OOOO0

internal object SourceListener : (Source) -> Unit  {

    override fun invoke(source: Source) {
        // Ordinals 3, 4, 5 and 9 each give a name. Other ordinals give null, and nothing is
        // logged.
        when (source.ordinal) {
            3 -> StringCipher.decode(byteArrayOf(), 79)
            4 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 127)
            5 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 148)
            9 -> {
                // Each byte is XOR-ed with its predecessor, the first one with a fixed key.
                val bytes = byteArrayOf()
                for (index in 35 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (99 xor bytes[0].toInt()).toByte()
                String(bytes)
            }
            else -> null
        }?.apply(AppLifecycleDispatcher::logEvent)
    }
}
