/*
 * Defines a navigation tab item that keeps NavItemGuarded's key, registration event,
 * non-selectable flag and null createFragment, but replaces its enablement gate, route, type code
 * and drawable. isEnabled checks DeviceInfo first, then ThrottleGate using the app component's
 * start state, and only then TabHelper. Each gate that fires logs a message and leaves the item
 * disabled.
 */
package app.home.tabs

import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import app.debug.support.DeviceInfo
import app.debug.support.ThrottleGate
import app.channel.fragment.FragmentRouteObservable
import app.tabs.ui.TabHelper
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.fragment.app.Fragment
import net.hjaandroidfvc.szctsfactor.qcw.R
import io.reactivex.rxjava3.core.Observable
import support.strings.StringDecoder

class NavItemChecked : NavItemGuarded() {
    /**
     * Returns true in one case only: DeviceInfo reports not started, none of the three
     * ThrottleGate checks fires, and TabHelper finds the tab named by the decoded string. The
     * checks form one else-if chain, so the first one that fires decides and the later ones are
     * not called.
     */
    override fun isEnabled(): Boolean {


        val started = DeviceInfo.isStarted()
        if (started) { Logger.tag(StringDecoder.decode(
            byteArrayOf(

            ),
            142 )).log(StringDecoder.decode(
            byteArrayOf(

            ),
            30 )) } else {
            val appComponent = AppComponentHolder.baseAppComponent
            // The start state is read from the shared base app component, and only on this
            // not-started path.
            if (ThrottleGate.shouldThrottleStart(appComponent.startState())) {
                // 3 xor 6 evaluates to 5, the same code the other two report calls here pass (6
                // xor 3, 1 xor 4); NavItemGuarded passes 2 instead.
                ThrottleGate.reportThrottledStart(3 xor 6)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                // Undoes the chained XOR in place, going from the end backwards so each byte's
                // left neighbour is still encoded when it is used. For example, encoded [7, 3]
                // becomes [7, 4] after the loop and [2, 4] once the first byte is XORed with 5.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 5).toByte()
                Logger.log(ByteStringDecoder.decode(
                    byteArrayOf(

                    ),
                    209 )+ String(bytes, Charsets.UTF_8))
            } else
            if (ThrottleGate.shouldReportImmediate()) {
                ThrottleGate.reportImmediate(6 xor 3)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 215).toByte()
                Logger.log(ByteStringDecoder.decode(
                    byteArrayOf(

                    ),
                    240 )+ String(bytes, Charsets.UTF_8))
            } else
            if (ThrottleGate.shouldThrottleStop()) {
                ThrottleGate.reportThrottledStop(1 xor 4)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 139).toByte()
                Logger.log(StringDecoder.decode(
                    byteArrayOf(

                    ),
                    214 )+ String(bytes, Charsets.UTF_8))
            } else

        if (TabHelper.findTab(StringDecoder.decode(
            byteArrayOf(

            ),
            71 )) != null) {
            return true
        }


        }

        return false
    }




    /**
     * Replaces the inherited route with one decoded by ByteStringDecoder using key 72.
     */
    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(

            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                72
            )
        )
    }

    override fun getType(): Int {
        return 801
    }

    override fun getPosition(): Int {
        return R.drawable.hl8
    }
}
