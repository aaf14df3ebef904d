/*
 * Receives broadcasts whose actions come from XorText and folds each one into a single shared
 * ReceiverState. It pushes that state to a ConfigHolder that is created lazily with mode 1. The
 * state action updates only level and type, so mode keeps whatever earlier broadcasts set. The two
 * mode actions set mode to 2 or 4, read type and call handleType, which may log an event depending
 * on AdHost flags. Because sharedState is one companion instance mutated in place, every publish
 * passes the same object.
 */
package app.ui.news.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.debug.support.AppLifecycleDispatcher
import app.core.base.ad.host.AdHost
import app.repo.kv.util.XorText

import app.state.holder.ConfigHolder

class ActionStateReceiver : BroadcastReceiver() {

    class ReceiverState(
            var mode: Int = 0,
            var level: Int = 0
    ) {
        /**
         * type starts at -1, the same default used when an intent lacks the type extra.
         */
        var type: Int = -1
    }

    fun publish(state: ReceiverState) {
        stateHolder.value.accept(state)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with no context, intent or action are ignored, and actions that match no
        // branch below change nothing.
        if (context == null || intent == null || intent.action == null) return

        when (intent.action) {
            XorText.stateAction() -> {
                sharedState.apply {
                    level = intent.getIntExtra(XorText.levelExtra(), 0)
                    type = intent.getIntExtra(XorText.typeExtra(), -1)
                }
                publish(sharedState)
            }
            XorText.modeTwoAction() -> {
                sharedState.apply {
                    mode = 2
                    type = intent.getIntExtra(XorText.typeExtra(), -1)
                    // handleType receives mode, not the type extra, so the branch taken is 2 here
                    // and 4 in the next action.
                    handleType(mode)
                }
                publish(sharedState)
            }
            XorText.modeFourAction() -> {
                sharedState.apply {
                    mode = 4
                    type = intent.getIntExtra(XorText.typeExtra(), -1)
                    handleType(mode)
                }
                publish(sharedState)
            }
        }
    }

    fun handleType(type: Int) {
        when (type) {
            2 -> {
                val hostEnabled = AdHost.getInstance().hostEnabled.get()
                // adsEnabled is read only when hostEnabled is true. With the host disabled it
                // counts as false, so the event is logged.
                val adsEnabled = if (hostEnabled) AdHost.getInstance().adsEnabled.get() else false
                if (!adsEnabled) {
                    val bytes = byteArrayOf()
                    // Undo the chained XOR, then apply the key to the first byte
                    for (i in 17 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (141 xor bytes[0].toInt()).toByte()
                    AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
            }
            4 -> {
                val hostEnabled = AdHost.getInstance().hostEnabled.get()
                // This is the opposite rule to mode 2. With the host disabled shouldLog is true,
                // and with it enabled logging follows adsEnabled.
                val shouldLog = if (hostEnabled) AdHost.getInstance().adsEnabled.get() else true
                if (shouldLog) {
                    val bytes = byteArrayOf()
                    for (i in 20 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (96 xor bytes[0].toInt()).toByte()
                    AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    companion object {
        /**
         * lazy defers building the holder until the first publish. Its initial state has mode 1,
         * unlike sharedState's default mode of 0.
         */
        private val stateHolder = lazy { ConfigHolder(ReceiverState(mode = 1)) }
        private val sharedState = ReceiverState()
    }
}
