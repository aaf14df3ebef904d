/*
 * Handles ad status changes for the gift dialog. Status ordinal 4 logs one event. Ordinal 3 calls
 * ActionReporter.showInfo and then logs another event. Every other status does nothing.
 */
package app.gift.dialog

import app.debug.support.AppLifecycleDispatcher
import app.storage.mmkv.ActionReporter
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdStatusHandler(private val fragment: GiftBigDialog) :
    Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        // Dispatches on the enum position of the ad status
        when (status.ordinal) {
            // These ordinals follow the declaration order of AdStatus, so reordering that enum
            // changes which branch runs.
            4 -> AppLifecycleDispatcher.logEvent(
                ByteStringDecoder.decode(byteArrayOf(), 44)
            )

            3 -> {
                ActionReporter.showInfo()
                AppLifecycleDispatcher.logEvent(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 134)
                )
            }

            else -> Unit
        }
    }
}
