package app.lock.popup.charge

import ad.config.RouteRule
import java.util.concurrent.atomic.AtomicReference

object ChargePopupHolder {

    @JvmField
    var instanceRef: AtomicReference<RouteRule> = AtomicReference()
}
