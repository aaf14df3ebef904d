/*
 * Hosts a WbTallaRa session and turns its callbacks into work on the app's ad stack. When the
 * activity is created, it opens the session with a listener that positions or clears a banner over
 * the first WebView in webViewContainer, requests ads through AdLoader, reports shows and clicks
 * back to the same WbTallaRa, answers whether a placement is configured, closes the activity, and
 * forwards platform info to AppLifecycleDispatcher. View changes are posted through ConfigHolder
 * rather than done inline. The listener keeps placementId and container as state between
 * callbacks.
 */
package app.tallara

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.libVigame.draw.WbTallaRa

import com.base.core.app.ui.activity.BaseActivity
import app.ad.request.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.ActivityHost
import app.ad.model.AdRecord
import ad.loader2.AdLoader
import app.ad.request.config.AdConfigStore
import app.model.data.Consumer
import app.manager.ConfigHolder
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder
import app.text.builder.DecodingAppender
import app.h5.R
import app.h5.bridge.WebViewCleaner
import app.h5.bridge.BannerPlacer
import app.base.common.core.util.log.Logger
import app.debug.support.AppLifecycleDispatcher
import app.view.ext.destroyChildViews

/**
 * 承载 WbTallaRa 的 Activity
 */
class TallaRaActivity : BaseActivity() {

    /**
     * Left empty: all setup happens in onCreate.
     */
    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tallaRa = WbTallaRa(this)
        // The same WbTallaRa instance goes to the listener so that returnAdResult reports on the
        // session that was opened.
        tallaRa.openTallaRa(this, false, TallaRaListener(this, tallaRa))
    }

    /**
     * TallaRa 回调
     */
    class TallaRaListener(
        private val activity: BaseActivity,
        internal val tallaRa: WbTallaRa
    ) : WbTallaRa.o00OOOO0 {
        /**
         * Overwritten on every ooo0oooO call, with a decoded fallback when the argument is null or
         * empty.
         */
        internal var placementId: String = ""
        /**
         * o0oo0ooo reads this and resets it to null; no shown code assigns a non-null value.
         */
        internal var container: ViewGroup? = null

        /**
         * Builds a new tagged logger on each call, with the tag decoded from inline bytes.
         */
        fun getLogger(): Logger.Tagged = Logger.withTag(StringDecoder.decode(byteArrayOf(), 78))

        /**
         * A Runnable, so the cleanup can be posted; a null container makes run a no-op.
         */
        class ClearViewsTask(private val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let {
                    // Runs on the children while they are still attached, then removeAllViews
                    // detaches them.
                    it.destroyChildViews()
                    it.removeAllViews()
                }
            }
        }

        override fun ooo0oooO(placementId: String?, x: Int, y: Int, width: Int, height: Int) {
            val logger = getLogger()
            val builder = StringBuilder()
            DecodingAppender.appendString(byteArrayOf(), 171, builder, placementId)
            DecodingAppender.appendInt(byteArrayOf(), 122, builder, x)
            DecodingAppender.appendNumber(byteArrayOf(), 217, builder, y)
            DecodingAppender.appendInt(byteArrayOf(), 144, builder, width)
            logger.debug(
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 165)).append(height)
                    .append(')').toString()
            )
            // 为空时使用内联编码的默认值
            this.placementId = placementId?.takeIf { it.isNotEmpty() } ?: run {
                val bytes = byteArrayOf()
                // Decodes in place from the last index down to 1, XORing each byte with its
                // predecessor's still-encoded value, then XORs byte 0 with 121: [a, b, c] becomes
                // [a^121, b^a, c^b].
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (121 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }
            // 在 webViewContainer 中查找第一个 WebView
            val adContainer = activity.findViewById<FrameLayout>(R.id.webViewContainer)
            var webView: WebView? = null
            for (i in 0 until adContainer.childCount) {
                val child = adContainer.getChildAt(i)
                if (child is WebView) { webView = child; break }
            }
            // placementId has already been updated even when no WebView is found.
            if (webView == null) return

            // Only (0, 0) clears the WebView: (0, 0) posts WebViewCleaner, while (0, 50) posts
            // BannerPlacer, which takes y before x.
            if (y == 0 && x == 0) {
                getLogger().warn(ByteStringDecoder.decode(byteArrayOf(), 170))
                ConfigHolder.getInstance().post(WebViewCleaner(webView))
            } else {
                val ctx = webView.context
                ConfigHolder.getInstance().post(
                    BannerPlacer(this, ctx, webView, y, x)
                )
            }
        }

        override fun oooO00o0(placementId: String?) {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 81) + placementId)
            val placeId = placementId ?: ""
            // The platform code is the type of item 0 for this placement, or "" when the list or
            // the item is missing; a null id is looked up as "".
            val adPlatformCode = AdConfigStore.getInstance().getAdList()?.getItem(placeId, 0)?.type ?: ""

            val impression = object : Consumer<AdRecord<AdRequest>> {
                override fun accept(result: AdRecord<AdRequest>) {
                    val logger = getLogger()
                    val builder = StringBuilder()
                    val bytes = byteArrayOf()
                    // Same decoding scheme, but limited to indices 5 down to 1; on an empty array
                    // the loop does not run and the byte-0 step is skipped.
                    for (i in minOf(5, bytes.size - 1) downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (206 xor bytes[0].toInt()).toByte()
                    logger.debug(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(result)
                            .toString()
                    )
                    // SHOW reports 0, CLICK reports 1, and every other status is ignored.
                    when (result.status) {
                        AdStatus.SHOW -> tallaRa.returnAdResult(adPlatformCode, 0, placeId)
                        AdStatus.CLICK -> tallaRa.returnAdResult(adPlatformCode, 1, placeId)
                        else -> {}
                    }
                }
            }

            // The first consumer does nothing, so only the impression callback reports back.
            AdLoader.getInstance().requestAd(placeId, ActivityHost(activity), activity, Consumer {}, impression)
        }

        override fun o0oo0ooo(placementId: String?) {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 58) + placementId + "]")
            // The reference is copied and cleared before posting, so a repeated call posts a task
            // with null, which does nothing.
            val c = container
            container = null
            ConfigHolder.getInstance().post(ClearViewsTask(c))
        }

        override fun o0o0o00O(placementId: String?): Boolean {
            getLogger().debug(ByteStringDecoder.decode(byteArrayOf(), 123) + placementId + "]")
            // True only when the list exists and holds item 0 for this id.
            return AdConfigStore.getInstance().getAdList()
                ?.getItem(placementId ?: "", 0) != null
        }

        override fun oo0O00O0() {
            getLogger().debug(StringDecoder.decode(byteArrayOf(), 118))
            activity.finish()
        }

        override fun o00OOOO0(placementId: String?, platformInfo: Map<String, String>?) {
            val logger = getLogger()
            val builder = StringBuilder()
            DecodingAppender.appendText(byteArrayOf(), 88, builder, placementId)
            logger.debug(
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 249))
                    .append(platformInfo?.size).append(')').toString()
            )
            // Null or empty ids are dropped after logging; a null map is forwarded as an empty
            // one.
            if (placementId.isNullOrEmpty()) return
            AppLifecycleDispatcher.dispatch(placementId, platformInfo ?: mapOf<String, String>())
        }
    }
}
