/*
 * Declares a fixed navigation tab item with type 400 and drawable i1z, whose fragment comes from a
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

class NavItemFifth : NavItem() {
    override fun getFragmentProvider(): Observable<Fragment> {
        // The decoder key 198 xor 106 evaluates to 172.
        return FragmentRouteObservable(

            StringDecoder.decode(
                byteArrayOf(

                ),
                198 xor 106
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(
                byteArrayOf(

                ),
                57
            )
        )
    }


    override fun getKey(): String {
        return StringDecoder.decode(
            byteArrayOf(

            ),
            145
        )
    }

    override fun getType(): Int {
        return 400
    }

    override fun getPosition(): Int {
        return R.drawable.i1z
    }



    override fun createFragment(): Fragment? {
        return null
    }
}
