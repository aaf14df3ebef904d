/*
 * Chooses between a cached and a freshly fetched session. A cached entry with a non-empty key that
 * was updated within five hours is parsed from JSON and published. Otherwise a signed parameter
 * list is logged and sent to the config API on the io scheduler. The response is checked by
 * ResponseMapper and passed to SessionInitializer, while errors go to ThrowableLogger.
 */
package app.session.auth

import android.provider.Settings
import app.account.AccountManager
import app.config.online.RequestSigner
import app.config.online.SessionManager
import app.config.online.TrackingRecord
import app.base.common.core.util.log.Logger
import app.base.core.di.component.holder.AppComponentHolder
import app.debug.support.DeviceInfo
import app.repo.kv.KvEntity
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import common.util.json.JsonUtil
import kotlin.math.abs
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Called once the on-disk cache has been queried. */
object SessionLoader : Function1<KvEntity, Unit> {

    /**
     * Because of abs, an updatedAt in the future also counts by its distance; 18000000 ms equals 5
     * × 3600 × 1000.
     */
    override fun invoke(entry: KvEntity) {
        // Cached entries are trusted for 5 hours
        val withinTtl = entry.key.isNotEmpty() &&
                abs(System.currentTimeMillis() - entry.updatedAt) < 18000000L

        if (withinTtl) {
            // Cached session is still valid — surface it immediately.
            SessionStore.publish(JsonUtil.fromJson(entry.text, TrackingRecord::class.java))
        } else {
            // Cache is empty or stale — fetch a fresh session from the backend.
            fetchActiveSession()
        }
    }

    private fun fetchActiveSession() {
        val api    = SessionManager.api
        val device = DeviceInfo

        // The pairs are built in a fixed order and signed together, so the account token and a
        // secure-settings value travel in the same list.
        val signed = RequestSigner.signParams(mutableListOf(
            StringDecoder.decode(byteArrayOf(), 249) to device.getAppId(),
            StringDecoder.decode(byteArrayOf(), 241) to device.getAppKey(),
            ResourceLookup.decode(byteArrayOf(), 186)                      to ResourceLookup.decode(byteArrayOf(), 162),
            ResourceLookup.decode(byteArrayOf(), 136)                      to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 99)  to device.getChannel(),
            StringDecoder.decode(byteArrayOf(), 191)   to device.getProductId(),
            ResourceLookup.decode(byteArrayOf(), 8)                        to AccountManager.getAccount().token,
            ResourceLookup.decode(byteArrayOf(), 184)                      to Settings.Secure.getString(AppComponentHolder.baseAppComponent.context.contentResolver, ResourceLookup.decode(byteArrayOf(), 43)),
        ))

        Logger.log(StringDecoder.decode(byteArrayOf(), 235), ResourceLookup.decode(byteArrayOf(), 153) + signed)

        // Nothing is returned here; a result reaches SessionStore only through SessionInitializer,
        // and a failed call leaves the previously published value in place.
        api.getActiveConfig(signed)
            .map(ResponseMapper)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ThrowableLogger, onSuccess = SessionInitializer)
    }
}
