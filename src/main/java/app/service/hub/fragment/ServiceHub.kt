/*
 * Registry that maps names to ItemListener services and exposes the current TransitionTarget held
 * in a config scope. getInstance() returns one shared hub, built lazily on its first call.
 * registerService returns the hub itself, so registrations can be chained.
 */
package app.service.hub.fragment

import app.model.data.Response2
import app.ui.transition.ItemListener
import app.ui.transition.TransitionTarget
import androidx.collection.ArrayMap
import core.scope.ConfigScope
import core.store.value.shared.FloatStore
import core.text.TextCipher

class ServiceHub {
    val activeHolder = ConfigScope<Response2<TransitionTarget>>()

    companion object {
        init {
            // Decodes a string whose value is not kept.
            TextCipher.decode(byteArrayOf(), 186)
        }

        private val lazyInstance: ServiceHub by lazy { ServiceHub() }

        fun getInstance(): ServiceHub = lazyInstance
    }

    var ready = false
    var autoReconnect = true
    var timeoutMillis: Long = 180000L
    var retryCount = 1
    var maxRetries = 3

    init {
        // Reads the shared float scope; the value is not used.
        FloatStore.getInstance().valueScope
    }

    var services: MutableMap<String, ItemListener> = ArrayMap()


    /**
     * Returns null when the scope holds no current response or when that response's payload is
     * null.
     */
    fun getActive(): TransitionTarget? {
        return activeHolder.current()?.payload
    }

    fun getService(name: String): ItemListener? {
        return services[name]
    }

    /**
     * Replaces any listener already registered under the same name.
     */
    fun registerService(name: String, service: ItemListener): ServiceHub {
        services[name] = service
        return this
    }
}
