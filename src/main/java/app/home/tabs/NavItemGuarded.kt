/*
 * Provides an open navigation tab item with a fixed route, key and drawable that is not selectable
 * and creates no fragment itself. Its isEnabled gate checks DeviceInfo first, then three
 * ThrottleGate conditions in order, and finally asks TabHelper whether a tab exists. Only that
 * last outcome can enable the item. NavItemChecked extends it, swapping in its own gate, route,
 * type and drawable while inheriting the rest.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import app.channel.fragment.FragmentRouteObservable
import app.nav.item.NavItem
import app.tabs.ui.TabHelper
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.ThrottleGate
import app.debug.support.DeviceInfo
import app.util.text.codec.bytes.ByteStringDecoder
import net.hjaandroidfvc.szctsfactor.qcw.R
import io.reactivex.rxjava3.core.Observable
import support.strings.StringDecoder

open class NavItemGuarded : NavItem() {
    /**
     * Logs and returns false when DeviceInfo reports started. Otherwise the first ThrottleGate
     * check that fires reports with code 2, logs a decoded prefix joined to a locally decoded byte
     * string, and returns false. Only when none fires does the result depend on TabHelper.findTab
     * returning non-null.
     */
    override fun isEnabled(): Boolean {


        val started = DeviceInfo.isStarted()
        if (started) { Logger.tag(StringDecoder.decode(
            byteArrayOf(

            ),
            215 )).log(ByteStringDecoder.decode(
            byteArrayOf(

            ),
            71 )) } else {
            val appComponent = AppComponentHolder.baseAppComponent
            if (ThrottleGate.shouldThrottleStart(appComponent.startState())) {
                // 7 xor 5 evaluates to 2, matching the literal 2 and 4 xor 6 passed by the other
                // two report calls.
                ThrottleGate.reportThrottledStart(7 xor 5)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                // Undoes the chained XOR in place: walking backwards keeps each left neighbour
                // encoded while it is used. The first byte has no neighbour, so it takes the
                // branch's fixed key instead (5, 215 or 139).
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 5).toByte()
                Logger.log(ByteStringDecoder.decode(
                    byteArrayOf(

                    ),
                    113 )+ String(bytes, Charsets.UTF_8))
            } else
            if (ThrottleGate.shouldReportImmediate()) {
                ThrottleGate.reportImmediate(2)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 215).toByte()
                Logger.log(StringDecoder.decode(
                    byteArrayOf(

                    ),
                    202 )+ String(bytes, Charsets.UTF_8))
            } else
            if (ThrottleGate.shouldThrottleStop()) {
                ThrottleGate.reportThrottledStop(4 xor 6)
                // undo the chained XOR encoding in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 139).toByte()
                Logger.log(ByteStringDecoder.decode(
                    byteArrayOf(

                    ),
                    97 )+ String(bytes, Charsets.UTF_8))
            } else

        if (TabHelper.findTab(StringDecoder.decode(
            byteArrayOf(

            ),
            178 )) != null) {
            // A non-null tab lookup is the only path that returns true; every other branch falls
            // through to the false below.
            return true
        }


        }

        return false
    }






    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(

            StringDecoder.decode(
                byteArrayOf(

                ),
                40
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                58
            )
        )
    }


    override fun getKey(): String {
        return ByteStringDecoder.decode(
            byteArrayOf(

            ),
            232
        )
    }

    override fun getType(): Int {
        // 2 xor 6 evaluates to 4, this item's type code.
        return 2 xor 6
    }

    override fun getPosition(): Int {
        return R.drawable.ok2
    }

    /**
     * Always false here; NavItemChecked inherits this unchanged.
     */
    override fun isSelectable(): Boolean {
        return false
    }



    /**
     * Returns null, so this class defines its fragment only through the FragmentRouteObservable
     * from getFragmentProvider.
     */
    override fun createFragment(): Fragment? {
        return null
    }
}
