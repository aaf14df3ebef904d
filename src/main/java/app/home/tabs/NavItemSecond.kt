/*
 * Declares a fixed navigation tab item with type 701 and drawable e6v, whose fragment comes from a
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
import support.strings.StringDecoder

class NavItemSecond : NavItem() {
    /**
     * The route is decoded with StringDecoder, while register and getKey use ByteStringDecoder.
     */
    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(

            StringDecoder.decode(
                byteArrayOf(

                ),
                19
            )
        )
    }

    override fun register() {
        AppLifecycleDispatcher.logEvent(
            ByteStringDecoder.decode(
                byteArrayOf(

                ),
                157
            )
        )
    }


    override fun getKey(): String {
        return ByteStringDecoder.decode(
            byteArrayOf(

            ),
            182
        )
    }

    override fun getType(): Int {
        return 701
    }

    override fun getPosition(): Int {
        return R.drawable.e6v
    }



    override fun createFragment(): Fragment? {
        return null
    }
}
