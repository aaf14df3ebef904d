/*
 * Declares a fixed navigation tab item with type 1200 and drawable zt3, whose fragment comes from
 * a FragmentRouteObservable built on a decoded route string. register logs a decoded lifecycle
 * event and getKey returns another decoded string. createFragment returns null, so the route
 * observable is the only fragment source this class defines.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.channel.fragment.FragmentRouteObservable
import app.nav.item.NavItem
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import net.hjaandroidfvc.szctsfactor.qcw.R
import io.reactivex.rxjava3.core.Observable
import support.strings.StringDecoder

class NavItemFourth : NavItem() {
    /**
     * The route and the key go through ByteStringDecoder, while the register event uses
     * StringDecoder.
     */
    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(

            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                221
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(
                byteArrayOf(

                ),
                233
            )
        )
    }


    override fun getKey(): String {
        return ByteStringDecoder.decode(
            byteArrayOf(

            ),
            54
        )
    }

    override fun getType(): Int {
        return 1200
    }

    override fun getPosition(): Int {
        return R.drawable.zt3
    }



    override fun createFragment(): Fragment? {
        return null
    }
}
