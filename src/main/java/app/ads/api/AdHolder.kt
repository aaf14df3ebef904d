/*
 * Holds one shared AdManager; register succeeds only while no manager is stored, and otherwise
 * returns false.
 */
package app.ads.api

import java.util.concurrent.atomic.AtomicReference

object AdHolder {
    
    @JvmField
    val holder = AtomicReference<AdManager>()
    
    @JvmStatic
    fun register(manager: AdManager): Boolean {
        return holder.compareAndSet(null, manager)
    }
    
}
