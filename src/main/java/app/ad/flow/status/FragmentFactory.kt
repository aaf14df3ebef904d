/*
 * Builds an UnlockRedPackFragment for a route rule and wires two status consumers onto it.
 * provideFragment turns the route request into a FlowPath, assembles two placement strings with an
 * XOR chain, and sets them on the fragment together with a close callback and a result callback.
 * PathStatusConsumer broadcasts lifecycle events that carry the path's param, while
 * StatusLogConsumer only logs events. attach configures a PayLauncher on its own. Both consumers
 * branch on the AdStatus ordinal, so they depend on the order in which the enum constants are
 * declared.
 */
package app.ad.flow.status

import com.tz.gg.appproxy.config.bean.param
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.debug.support.AppLifecycleDispatcher
import app.model.data.Consumer
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher
import app.repo.kv.event.EventKeys
import app.base.lib.ui.dialog.style.AdEventReporter
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import ad.config.AppConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 为 [AppConfig.RouteRule] 构建 [UnlockRedPackFragment]。
 */
class FragmentFactory(private val provider: RouteRequest) : FragmentProvider {

    companion object {
        init {
            // Decodes an obfuscated string; the result is not kept.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 35).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun provideFragment(slot: AppConfig.RouteRule, callback: Callback2): Fragment {
        // The chain is undone from the last byte down, so each byte is XORed with a predecessor
        // that has not been changed yet; the first byte then uses the fixed key.
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 121).toByte()
        val s = String(bs, Charsets.UTF_8)
        // The path is captured by PathStatusConsumer, so every broadcast it makes carries this
        // path's param.
        val path = provider.toFlowPath()
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (bs1[0].toInt() xor 231).toByte()
        val s1 = String(bs1, Charsets.UTF_8)
        val pathConsumer = PathStatusConsumer<AdStatus>(path)
        val fragment = UnlockRedPackFragment()
        // This gives the fragment a non-null arguments Bundle before its callbacks are set.
        fragment.arguments = Bundle()
        // s1 becomes the primary placement and s the second one, which is the reverse of the order
        // in which they were built.
        fragment.placementId = s1
        fragment.secondPlacementId = s
        // Close events go to the path-aware consumer, while results go to the shared logging
        // singleton.
        fragment.onCloseCallback = pathConsumer
        fragment.onResultCallback = StatusLogConsumer
        return fragment
    }

    override fun attach(launcher: PayLauncher) {
        // All four params get the same AdEventReporter.code, and the launcher is enabled only
        // after gravity and params are set.
        launcher.gravity = Gravity.CENTER
        launcher.setParams(AdEventReporter.code, AdEventReporter.code, AdEventReporter.code, AdEventReporter.code)
        launcher.enabled = true
    }

    /**
     * The generic T is cast to AdStatus?, so a null value is ignored and any other non-AdStatus
     * value throws ClassCastException.
     */
    class PathStatusConsumer<T>(private val path: FlowPath) : Consumer<T> {
        override fun accept(target: T) {
            val status = target as AdStatus?
            if (status != null) {
                // The branch is chosen by the enum position, so reordering the AdStatus constants
                // changes which events fire, and ordinals without a branch do nothing.
                when (status.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 199).toByte()
                        AppLifecycleDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }
                    // Three EventKeys are broadcast in a fixed order, each with the same path
                    // param.
                    4 -> {
                        AppLifecycleDispatcher.broadcast(EventKeys.primaryEventKey(), path.param)
                        AppLifecycleDispatcher.broadcast(EventKeys.secondaryEventKey(), path.param)
                        AppLifecycleDispatcher.broadcast(EventKeys.tertiaryEventKey(), path.param)
                    }
                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 221).toByte()
                        AppLifecycleDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }
                }
            }
        }
    }

    /**
     * One instance is shared by every fragment built here; it logs for ordinals 3 and 4 only and
     * never broadcasts.
     */
    object StatusLogConsumer : Consumer<AdStatus> {
        override fun accept(target: AdStatus?) {
            val status = target as AdStatus?
            if (status != null) {
                when (status.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 14 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 85).toByte()
                        AppLifecycleDispatcher.logEvent(String(bs, Charsets.UTF_8))
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 20).toByte()
                        AppLifecycleDispatcher.logEvent(String(bs, Charsets.UTF_8))
                    }
                }
            }
        }
    }
}
