/*
 * Process-wide holder for one RouteRule, read and replaced atomically, empty at start.
 */
package app.lock.popup.charge

import ad.config.AppConfig.RouteRule
import java.util.concurrent.atomic.AtomicReference

object ChargePopupHolder {

    @JvmField
    var instanceRef: AtomicReference<RouteRule> = AtomicReference()
}
