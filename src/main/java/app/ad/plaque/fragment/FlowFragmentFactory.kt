/*
 * Builds the screen for a route rule according to whether an ad is ready for the rule's key. It
 * first reports an event whose label depends on that check. With an ad ready, it returns an
 * UnlockVideoFragment that carries the key, a FlowCallback and the shared flow path. Without one,
 * it asks AdLoader to check the key, completes the caller's callback and throws AdsException.
 * FlowCallback reports show, close and load through ErrorReporter, and completes the caller's
 * callback on error.
 */
package app.ad.plaque.fragment

import com.tz.gg.appproxy.config.bean.param
import com.tz.gg.appproxy.config.bean.flowKey
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.core.common.keys.AdKeys
import app.navigation.callback.Callback2
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import app.pay.launcher.PayLauncher
import app.settings.store.EventReporter
import app.ad.core.support.ErrorReporter
import ad.config.AppConfig
import ad.loader2.AdLoader
import ad.loader2.Snack.ConfigEvents
import app.ad.request.AdStatusListener
import app.util.text.codec.bytes.ByteStringDecoder
import app.text.build.StringBuilders
import codec.strings.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException

/**
 * 流量路由生产
 */
class FlowFragmentFactory(private val flowRepository: RouteRequest) : FragmentProvider {

    /**
     * Lazy, so toFlowPath runs at most once per factory, and the event report and the returned
     * fragment share the same path object.
     */
    private val flowPath by lazy {
        flowRepository.toFlowPath()
    };

    override fun attach(launcher: PayLauncher) {
        with(launcher) {
            // These launcher settings are fixed and do not depend on the route rule.
            flags = 1
            showDialog = false
            testMode = true
            cancelable = false
        }
    }

    override fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment? {
        // This key drives the ad lookup, the event report, the fragment argument and the exception
        // message.
        val key = AdKeys.lookup(rule.name)
        val hasAd = AdLoader.getInstance().hasAd(key)
        flowPath.flowKey.let { flowKey ->
            val eventItem = ConfigEvents.getInstance().get(key)
            // With no config event for the key, the type falls back to a decoded constant, so the
            // report always gets a value.
            val itemType = eventItem?.type ?: StringDecoder.decode(byteArrayOf(), 169)
            // The second argument is one of two decoded labels chosen by hasAd, so the report
            // shows whether an ad was available.
            EventReporter.reportEvent(
                flowKey,
                if (hasAd) ByteStringDecoder.decode(
                    byteArrayOf(116, 100, 67, 106, 10),
                    204
                ) else ByteStringDecoder.decode(
                    byteArrayOf(114, 99, 73, 61, 10),
                    195
                ), key, itemType, StringDecoder.decode(byteArrayOf(), 33)
            )
        }
        // Only here is the caller's callback left uncompleted; FlowCallback completes it later, on
        // error.
        if (hasAd) {
            val path = flowPath
            val listener = FlowCallback(callback, path)
            return UnlockVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(UnlockVideoFragment.argumentKey, key)
                }
                this.listener = listener
                this.flowPath = path
            }
        }
        // The callback is completed before the throw, so the caller is not left waiting even
        // though the exception propagates.
        AdLoader.getInstance().checkAd(key)
        callback.onComplete()
        val builder = StringBuilders.start(key)
        // The message is built from the key, which ties the failure to the rule that had no ad.
        throw AdsException(211, StringBuilders.finish(byteArrayOf(), 81, builder))
    }

    class FlowCallback(
        private val callback: Callback2,
        private val flowPath: FlowPath
    ) : AdStatusListener() {
        /**
         * Show, close and load all report a name to ErrorReporter with the path's param. Each name
         * is built by XOR-ing every byte with the one before it, working backward, and then
         * XOR-ing the first byte with a per-event constant.
         */
        override fun onShow() {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (150.toByte().toInt() xor bs[0].toInt()).toByte()
            ErrorReporter.report(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onClose() {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (113.toByte().toInt() xor bs[0].toInt()).toByte()
            ErrorReporter.report(String(bs, Charsets.UTF_8), flowPath.param)
        }

        override fun onLoad() {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (80.toByte().toInt() xor bs[0].toInt()).toByte()
            ErrorReporter.report(String(bs, Charsets.UTF_8), flowPath.param)
        }

        /**
         * Error is the only event that completes the caller's callback, so a failed ad still lets
         * the flow continue.
         */
        override fun onError() {
            callback.onComplete()
        }
    }
}
