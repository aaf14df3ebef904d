package app.nav.item

import androidx.fragment.app.Fragment

import app.core.LogChannel

import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2

abstract class NavItem {
    abstract val key: String
    abstract val type: Int
    abstract val position: Int
    @JvmField
    var label: String = ""
    abstract val fragmentProvider: oO00o0O0_2<Fragment>
    open val isSelectable: Boolean get() = true
    open val isEnabled: Boolean get() = true

    @JvmField
    var fragment: Fragment? = null

    abstract fun createFragment(): Fragment

    /** Builds a parameter set holding this item's key and passes it on with [LogChannel.DEBUG]. */
    fun register() {
        val currentKey = key
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 106, currentKey)
        params.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 253), currentKey)
        val channel = LogChannel.DEBUG
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(byteArrayOf(), 243, channel, params)
    }
}
