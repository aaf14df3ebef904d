/*
 * Reads the path of the launching intent's Uri and routes from it in one of two ways. A path that
 * splits into three or more segments is treated as an ad slot: its second segment is matched
 * against each DeepLinkAd position and, on a match, is passed with the third segment to an ARouter
 * destination. Shorter paths go to PageCache, whose callback supplies a route name; a non-empty
 * name sets a flag in the shared ParamsHolder and navigates there. The activity finishes after
 * navigating or rejecting a path, but stays open if the page lookup yields an empty name.
 */
package app.deeplink

import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import app.util.text.codec.lookup.ResourceLookup
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.app.ui.activity.BaseActivity
import app.base.common.core.util.log.Logger
import app.pages.cache.PageCache
import com.base.core.app.ui.fragment.FragmentHolder as ParamsHolder
import support.strings.StringDecoder

/**
 * 深度链接入口，按 intent 中 Uri 的 path 跳转。
 *
 * path 可能两种形态：
 * - 广告位：分段后第二段对应 [DeepLinkAd]，匹配则带参数路由跳转，否则记录日志后退出；
 * - 页面 key：通过 [PageCache] 查到路由路径后直接跳转。
 */
class DeepLinkActivity : BaseActivity() {

    override fun initData() {
        val position = intent.data?.path
        // With no path there is nothing to route, so the activity warns and finishes before any
        // parsing.
        if (position.isNullOrEmpty()) {
            Logger.tag(ResourceLookup.decode(byteArrayOf(), 113)).warn(StringDecoder.decode(byteArrayOf(), 172))
            finish()
            return
        }

        Logger.tag(ResourceLookup.decode(byteArrayOf(), 113)).info(StringDecoder.decode(byteArrayOf(), 244) + position)

        val spec = position.split(*emptyArray<String>())
        // Indexes 1 and 2 are read below, so at least three segments are required; fewer segments
        // fall through to the page lookup.
        if (spec.size >= 3) {
            Logger.tag(ResourceLookup.decode(byteArrayOf(), 113)).info(
                ResourceLookup.decode(byteArrayOf(), 53) + spec[1] + StringDecoder.decode(byteArrayOf(), 150) + spec[2]
            )
            // The first enum value whose position matches wins; no match only logs the full path
            // and finishes without navigating.
            val ad = DeepLinkAd.values().firstOrNull { it.position == spec[1] }
            if (ad != null) {
                ARouter.getInstance()
                    .build(ResourceLookup.decode(byteArrayOf(), 249))
                    .withString(ResourceLookup.decode(byteArrayOf(), 22), ad.position)
                    .withString(ResourceLookup.decode(byteArrayOf(), 210), spec[2])
                    .navigation()
                finish()
            } else {
                Logger.tag(ResourceLookup.decode(byteArrayOf(), 113)).info(ResourceLookup.decode(byteArrayOf(), 237) + position)
                finish()
            }
            return
        }

        // 页面 key 形态：查表拿到路由路径后跳转
        PageCache.instance.lookupPage(position) { pageName ->
            if (pageName.isNotEmpty()) {
                // Creates the shared holder on first use so the non-null assertion on the next
                // line holds.
                if (ParamsHolder.instance == null) {
                    ParamsHolder.instance = ParamsHolder()
                }
                ParamsHolder.instance!!.put(ResourceLookup.decode(byteArrayOf(), 131), true)
                val routerContext = ARouterContext(this)
                // finish() runs inside also, after the route is built but before navigation, which
                // uses the router context's base context instead of the finishing activity.
                routerContext.router.build(pageName).also { finish() }.navigation(routerContext.baseContext)
            }
        }
    }

    companion object
}
