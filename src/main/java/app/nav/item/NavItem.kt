/*
 * Describes one navigation entry: subclasses supply its key, type, position and fragment, while
 * selectable and enabled default to true and register logs the key.
 */
package app.nav.item

import androidx.fragment.app.Fragment

import app.core.LogChannel

import io.reactivex.rxjava3.core.Observable

abstract class NavItem {
    abstract fun getKey(): String
    abstract fun getType(): Int
    abstract fun getPosition(): Int
    @JvmField
    var label: String = ""
    /**
     * The return type is nullable, so callers must check before subscribing.
     */
    abstract fun getFragmentProvider(): Observable<Fragment>?
    open fun isSelectable(): Boolean = true
    open fun isEnabled(): Boolean = true

    @JvmField
    var fragment: Fragment? = null

    abstract fun createFragment(): Fragment?

    /** Builds a parameter set holding this item's key and passes it on with [LogChannel.DEBUG]. */
    open fun register() {
        // The key is read once so that the builder call and the put use the same value.
        val currentKey = getKey()
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 106, currentKey)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 253), currentKey)
        val channel = LogChannel.DEBUG
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(byteArrayOf(), 243, channel, params)
    }
}
