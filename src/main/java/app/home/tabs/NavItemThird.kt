/*
 * Declares a fixed navigation tab item with type 500 and drawable d3v, whose fragment comes from a
 * FragmentRouteObservable built on a decoded route string. register logs a decoded lifecycle event
 * and getKey returns another decoded string. createFragment returns null, so the route observable
 * is the only fragment source this class defines.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.channel.fragment.FragmentRouteObservable
import app.nav.item.NavItem
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import net.hjaandroidfvc.szctsfactor.qcw.R
import io.reactivex.rxjava3.core.Observable

class NavItemThird : NavItem() {
    /**
     * All three decoded strings in this class go through ByteStringDecoder, each with its own key:
     * 177 here, 33 for register and 252 for getKey.
     */
    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(

            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                177
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                33
            )
        )
    }


    override fun getKey(): String {
        return ByteStringDecoder.decode(
            byteArrayOf(

            ),
            252
        )
    }

    override fun getType(): Int {
        return 500
    }

    override fun getPosition(): Int {
        return R.drawable.d3v
    }



    override fun createFragment(): Fragment? {
        return null
    }
}
