/*
 * Sends named analytics events through TJManager. Each event carries a fresh device-info map from
 * DeviceInfo.getDeviceInfo(false), with the caller's parameters merged in when given.
 */
package app.analytics

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup
import app.device.info.DeviceInfo
import app.navigation.EventSink
import com.vimedia.tj.TJManager

class EventReporter : EventSink {
    /**
     * Lazy, so the app component only has to be ready when the first event is logged, not when the
     * reporter is built.
     */
    private val context: Context by lazy { AppComponentHolder.baseAppComponent.getContext() }

    companion object {
        init {
            ResourceLookup.decode(byteArrayOf(), 25)
        }
    }

    override fun logEvent(eventName: String) {
        val paras = DeviceInfo.getDeviceInfo(false)
        TJManager.getInstance().event(context, eventName, paras)
    }

    override fun logEventWithParams(eventName: String, params: Map<String, String>) {
        val paras = DeviceInfo.getDeviceInfo(false)
        if (!params.isNullOrEmpty()) {
            // Merged after the device info, so a caller key equal to a device-info key replaces
            // that value.
            paras.putAll(params)
        }
        TJManager.getInstance().event(context, eventName, paras)
    }
}
