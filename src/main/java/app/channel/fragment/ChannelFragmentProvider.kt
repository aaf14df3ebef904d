/*
 * Resolves the fragment for a channel tab as an RxJava Single, so each failure reaches the caller
 * as Single.error rather than a thrown exception. loadFragment checks in a fixed order: the nav
 * item's type, then three ThrottleGate gates, then the session's AdConfig, then a nav-item
 * fallback. News tabs go through NewsFragmentLoader, which resolves a ToutiaoNews service through
 * ARouter; other tabs go through createFragment and FragmentCache.
 */
package app.channel.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.support.ThrottleGate
import app.config.online.AppRuntime
import ad.config.AdConfig
import ad.config.ConfigSummary
import com.app.content.config.online.ad.ErrorReporter
import app.config.online.SessionManager
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import com.base.common.guard.state.BlockState
import com.tz.gg.thrid.ttnews.ToutiaoNews
import app.util.text.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Single
import shared.download.DownloadSession
import support.strings.StringDecoder

/**
 * Holds one tab's nav item, router and flags; selected picks the factory slot, while lazyLoad and
 * keepAlive are copied into the factory options.
 */
class ChannelFragmentProvider(
    val navItem: ErrorReporter.source?,
    val router: DownloadSession,
    val useCache: Boolean,
    val selected: Boolean,
    val lazyLoad: Boolean = false,
    val keepAlive: Boolean = false
    // 显式给出 val 后，就可以在外部使用 provider.router / provider.navItem / provider.useCache
    // 以及 provider.lazyLoad / provider.keepAlive 了
) {
    /**
     * 获取当前会话中的 Tab 配置
     */
    fun getCurrentTab(): AdConfig? =
        AppRuntime.session.adConfig

    /**
     * 通过 ConfigHolder 的工厂创建 Fragment
     */
    fun createFragment(tab: AdConfig, useCache: Boolean): Single<Fragment> {
        // The useCache parameter, not the property, reaches the options; loadFragment passes the
        // property, so both agree there.
        val fragment = try {
            // Slot 0 serves the selected tab and slot 1 any other; a null entries object yields
            // null through the safe call.
            FragmentCache.entries?.apply(
                if (selected) 0 else 1,
                FragmentCache.Options2(tab, useCache, lazyLoad).apply {
                    added = this@ChannelFragmentProvider.keepAlive
                }
            )
        } catch (e: Exception) {
            // A factory exception becomes null, so it ends in the same Single.error path as a
            // missing fragment.
            null
        }
        return if (fragment == null) {
            Single.error<Fragment>(
                IllegalStateException(ByteStringDecoder.decode(byteArrayOf(), 115) + selected)
            )
        } else {
            Single.just(fragment)
        }
    }

    /**
     * 加载 Fragment — 根据 SDK 类型分发
     */
    fun loadFragment(): Single<Fragment> {
        // 前置校验：导航项必须有类型信息
        navItem?.let { item ->
            if (item.type.isNullOrEmpty() && item.type != StringDecoder.decode(byteArrayOf(), 244)) {
                // Reached when the nav item's type is null or empty and differs from the constant;
                // loading stops before any gate or config is read.
                Logger.log(StringDecoder.decode(byteArrayOf(), 118) + item.type + "")
                // 逐字节异或解码错误信息
                val bytes = byteArrayOf()
                // Walks from the last index down so each byte is combined with its neighbour
                // before that neighbour changes; with fewer than two bytes the range is empty.
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                // The first byte has no predecessor and is combined with 4 instead; the emptiness
                // check keeps index 0 from being touched on an empty array.
                if (bytes.isNotEmpty()) bytes[0] = (4 xor bytes[0].toInt()).toByte()
                return Single.error<Fragment>(
                    IllegalStateException(String(bytes, Charsets.UTF_8))
                )
            }
        }

        val app  = AppComponentHolder.baseAppComponent.getApplication()
        // The first gate that fires wins; each reports code 13, logs its BlockState detail and
        // fails with the shared blocked message.
        if (ThrottleGate.shouldSend(app)) {
            ThrottleGate.reportThrottledStart(13)
            Logger.log(StringDecoder.decode(byteArrayOf(), 87) + BlockState.appCheckDetail())
            return Single.error<Fragment>(
                IllegalStateException(BlockState.blockedMessage())
            )
        }
        if (ThrottleGate.isRemoteFlagEnabled()) {
            ThrottleGate.reportThrottledStop(13)
            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 180) + BlockState.remoteCheckDetail())
            return Single.error<Fragment>(
                IllegalStateException(BlockState.blockedMessage())
            )
        }
        if (ThrottleGate.isRestrictedEnvironment()) {
            ThrottleGate.reportImmediate(13)
            Logger.log(ByteStringDecoder.decode(byteArrayOf(), 0) + BlockState.environmentCheckDetail())
            return Single.error<Fragment>(
                IllegalStateException(BlockState.blockedMessage())
            )
        }

        val tab = getCurrentTab()

        // A tab whose SDK type is empty is treated like no tab and falls through to the nav-item
        // fallback.
        if (tab != null && tab.getSdkType().isNotEmpty()) {
            return when {
                // 新闻（ToutiaoNews）
                tab.isNewsType() -> {
                    NewsFragmentLoader(
                        router = router,
                        params = ConfigSummary(tab),
                        useCache = useCache
                    ).loadNewsFragment()
                }

                // Both non-news branches make the same factory call with the same arguments.
                tab.isSdkTypeSecond -> {
                    createFragment(tab, useCache)
                }
                else -> {
                    createFragment(tab, useCache)
                }
            }
        }

        // 无可用 tab 配置时，根据 navItem 判断
        navItem?.let { item ->
            if (!item.target.isNullOrEmpty() || item.type == ByteStringDecoder.decode(byteArrayOf(), 94)) {
                Logger.info(StringDecoder.decode(byteArrayOf(), 21))
                // The fallback AdConfig carries only the SDK type; every other field keeps its
                // default.
                return createFragment(AdConfig().apply { setSdkType(StringDecoder.decode(byteArrayOf(), 30)) }, useCache)
            }
        }
        // With no tab the message shows "null" where the SDK type would be.
        return Single.error<Fragment>(
            IllegalStateException(StringDecoder.decode(byteArrayOf(), 117) + tab?.getSdkType() + ']')
        )
    }

    /**
     * 新闻 Fragment 加载器
     */
    class NewsFragmentLoader(
        val router: DownloadSession,
        val params: ConfigSummary,
        val useCache: Boolean
    ) {

        /**
         * Runs in this order: resolve the service, initialise it with openNews, create the
         * builder, bind the router, then create.
         */
        fun loadNewsFragment(): Single<Fragment> {
            Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 196))
                .log(ByteStringDecoder.decode(byteArrayOf(), 120) + params)

            val navigator = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 254))
            val service = navigator.navigation()
            // The safe cast sends both a missing route and a service of another type to the error
            // below.
            val toutiaoNews = service as? ToutiaoNews
            if (toutiaoNews == null) {
                return Single.error<Fragment>(
                    IllegalStateException(StringDecoder.decode(byteArrayOf(), 47))
                )
            }

            val host = AppComponentHolder.baseAppComponent
            val context = host.getApplication()
            // Null config values are replaced by empty strings, so the service receives only
            // non-null arguments.
            toutiaoNews.openNews(
                context = context,
                specialId = params.config.getAppId() ?: "",
                groupFlags = params.config.getCode() ?: "",
                adId = params.config.getAppKey() ?: "",
                enabled = params.config.isUseNewsAd
            )

            val builder = toutiaoNews.createNewsFragment(
                newsCategoryId = params.config.getListMsg() ?: "",
                tabName = params.config.getVideoBase() ?: "",
                categoryName = params.config.getSecondaryPlacement() ?: "",
                refer = params.config.getVideoBack() ?: "",
                bridgeListener = params.config.getVideoBase2() ?: "",
                bridgeSettings = params.config.getRelatedMsg() ?: ""
            )

            // Binding on the builder is the only point where this download session reaches the
            // news service.
            builder.bind(router)
            val fragmentChain = builder.create()

            return if (useCache) {
                // Each emitted item is cast to Fragment; a non-Fragment value throws
                // ClassCastException inside map and reaches subscribers as an error.
                fragmentChain.map { nativeFragment: Any ->
                    val fragment = nativeFragment as Fragment
                    toutiaoNews.wrapFragment(fragment)
                }
            } else {
                fragmentChain
            }
        }
    }

}
