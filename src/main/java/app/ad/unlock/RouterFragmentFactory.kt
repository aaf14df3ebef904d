/*
 * Supplies route screens by ARouter navigation rather than by direct construction. provideFragment
 * builds a fresh flow path from the host and reports start and end events around a log line
 * containing the path's flowKey. It then navigates with the path and the host's closed flag as
 * extras. The result is returned only when it is a Fragment. attach centres the launcher, gives it
 * four default params and enables test mode.
 */
package app.ad.unlock

import com.tz.gg.appproxy.config.bean.param
import com.tz.gg.appproxy.config.bean.flowKey
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.navigation.callback.Callback2
import app.lock.kl.ConfigConstants
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import app.pay.launcher.PayLauncher
import app.pay.launcher.StringTableExt
import app.ad.core.support.ErrorReporter
import ad.config.AppConfig
import app.base.lib.track.event.EventNames
import app.base.lib.ui.dialog.style.AdEventReporter
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

/**
 * 路由服务生产
 */
class RouterFragmentFactory(private val host: RouteRequest) : FragmentProvider {
    /**
     * 路由定制
     */
    override fun attach(launcher: PayLauncher) {
        launcher.gravity = Gravity.CENTER
        with(AdEventReporter) {
            launcher.setParams(
                defaultParam(),
                defaultParam(),
                defaultParam(),
                defaultParam()
            )
        }
        launcher.testMode = true
    }

    /**
     * 通过路由提供对应界面，并传入[FlowPath]
     */
    override fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment? {
        // A new path is built on every call, and the same one goes to both reports, the log and
        // the postcard.
        val path = host.toFlowPath()
        ErrorReporter.report(EventNames.startEvent(), path.param)

        val logger = ConfigConstants.createRetryRequest()
        val bs = byteArrayOf()
        // Decodes bs in place, so this must run before the bytes are turned into the String below.
        EventNames.decodeInPlace(bs, 207)
        logger.log(
            String(bs, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 55) + path.flowKey + "]"
        )
        ErrorReporter.report(EventNames.endEvent(), path.param)
        // The closed state is read from the host spec and passed as a boolean extra to the target
        // screen.
        val closed = host.spec.isClosed
        with(ARouter.getInstance()) {
            val postcard: Postcard =
                build(
                    ByteStringDecoder.decode(byteArrayOf(), 157)
                )
            val any = postcard.withSerializable(StringTableExt.textM, path)
                .withBoolean(StringDecoder.decode(byteArrayOf(), 110), closed)
                .navigation()
            // navigation returns an untyped result; any non-Fragment, including null, leads to the
            // NullPointerException.
            if (any is Fragment) {
                return any
            }
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 65))
        }
    }
}
