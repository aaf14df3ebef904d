/*
 * Observer that logs each value it receives as a nullable Boolean, then asks the TabsManager to
 * refresh its tabs.
 */
package app.tabs.ui

import androidx.lifecycle.Observer

import com.tz.gg.kits.newtab.TabsManager

import app.core.log.AppLog

import app.util.text.codec.bytes.ByteStringDecoder

class TabsChangedListener<T>(
    private val manager: TabsManager
) : Observer<T> {

    override fun onChanged(t: T) {
        // A value that is neither null nor a Boolean throws ClassCastException here.
        val hasTabs = t as Boolean?
        AppLog.error(
            ByteStringDecoder.decode(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 95) + hasTabs
        )
        manager.refreshTabs()
    }
}
