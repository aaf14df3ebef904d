/*
 * Produces exactly one FeedRequest for an Rx Observable subscriber. It builds the request from the
 * owning FeedHostFragment's activity and resolved host info, copies the owner's listener and
 * request key, and attaches extra parameters when the owner's options enable them.
 */
package app.ad.response

import app.lock.kl.ConfigConstants
import app.ad.sdk.feed.model.ExtraParams
import app.sdk.device.info.HostInfoResolver

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class FeedSubscriber<T>(val owner: FeedHostFragment) : ObservableOnSubscribe<FeedRequest> {

    override fun subscribe(emitter: ObservableEmitter<FeedRequest>) {
        val logger = ConfigConstants.logger()
        // Decodes the message that is logged below
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 203).toByte()
        logger.debug(String(bytes, Charsets.UTF_8))

        var request = FeedRequest(
            owner.activity, HostInfo(HostInfoResolver.resolve(owner.activity))
        )
        val extraEnabled = owner.options.isExtraEnabled()
        request.listener = owner.listener
        // The ExtraParams object is created and attached only when the options report it enabled;
        // otherwise request.extra is left as FeedRequest sets it.
        if (extraEnabled) {
            val extra = ExtraParams(owner.options)
            request.extra = extra
        }

        request.requestKey = owner.requestKey
        // The request is emitted and completed only while the subscriber is still attached; a
        // disposed emitter receives nothing.
        if (!emitter.isDisposed) {
            emitter.onNext(request)
            emitter.onComplete()
        }

    }

}
