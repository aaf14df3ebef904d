/*
 * A singleton Consumer of AdStatus that can be passed wherever a status callback is required.
 */
package app.cleanup.landing.content

import app.model.data.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : Consumer<AdStatus> {
    override fun accept(t: AdStatus) {
        // The status is ignored.
    }
}
