/*
 * Declares a fixed navigation tab item with type 202 and drawable g6q, whose fragment comes from a
 * FragmentRouteObservable built on a decoded route string. register logs a decoded lifecycle event
 * and getKey returns another decoded string. createFragment returns null, so the route observable
 * is the only fragment source this class defines.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.channel.fragment.FragmentRouteObservable
import app.nav.item.NavItem
import app.debug.support.AppLifecycleDispatcher
import net.hjaandroidfvc.szctsfactor.qcw.R
import io.reactivex.rxjava3.core.Observable
import support.strings.StringDecoder

class NavItemFirst : NavItem() {
    override fun getFragmentProvider(): Observable<Fragment> {
        // The decoder key 128 xor 79 evaluates to 207.
        return FragmentRouteObservable(

            StringDecoder.decode(
                byteArrayOf(

                ),
                128 xor 79
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(
                byteArrayOf(

                ),
                9
            )
        )
    }


    override fun getKey(): String {
        return StringDecoder.decode(
            byteArrayOf(

            ),
            204
        )
    }

    override fun getType(): Int {
        return 202
    }

    override fun getPosition(): Int {
        return R.drawable.g6q
    }



    override fun createFragment(): Fragment? {
        return null
    }
}
