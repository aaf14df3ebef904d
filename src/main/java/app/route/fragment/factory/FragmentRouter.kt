/*
 * Chooses which fragment factory handles a route. createFragment compares the rule name carried in
 * a RouteRequest against a fixed set of keys and wraps the whole request in the matching factory,
 * which the caller then uses as a FragmentProvider. RouteRequest bundles the rule with a request
 * name, a label and a top flag, and toFlowPath turns those fields into a FlowPath. A name that
 * matches no key yields null.
 */
package app.route.fragment.factory

import com.tz.gg.appproxy.config.bean.FlowPath

import ad.config.AppConfig
import app.batch.queue.Constants
import app.ad.unlock.AdFlowFragmentFactory
import app.ad.unlock.RouterFragmentFactory
import app.ad.plaque.fragment.FlowFragmentFactory
import app.ad.plaque.fragment.CleanViewHolder as PlaqueFragmentFactory
import app.popup.scenes.flow.PopupFragmentFactory
import app.ad.flow.status.FragmentFactory as StatusFragmentFactory
import app.ads.fragment.provider.AdFragmentProvider as AdConfigFragmentFactory
import app.ads.fragment.provider.NullAdFragmentProvider

/**
 * 页面 Fragment 的路由枢纽：根据 [RouteRequest] 的类型分发到不同的页面工厂，
 * 每个工厂返回一个 [FragmentProvider]，由上层调用 provideFragment() 拿到 Fragment 实例。
 * 类型未匹配时返回 null。
 */
object FragmentRouter {
    /**
     * Branches are tested from top to bottom and the first equal name wins, so a key listed twice
     * only ever reaches its earlier branch. Each factory receives the full request, not just the
     * rule.
     */
    fun createFragment(request: RouteRequest): FragmentProvider? {
        // Matching uses the rule's own name, not request.name, so two requests built on the same
        // rule always reach the same factory.
        val spec = request.spec
        val name = spec.name
        return when {
            name == Constants.firstString -> AdFlowFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 164) -> PopupFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 25) -> PopupFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 138) -> StatusFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 85) -> AdConfigFragmentFactory(request)
            // These four keys all lead to the same FlowFragmentFactory.
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 47) ||
                    name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 154) ||
                    name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 4) ||
                    name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 250) -> FlowFragmentFactory(request)
            name == Constants.secondString -> NullAdFragmentProvider(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 199) -> RouterFragmentFactory(request)
            // This branch writes closeText onto the rule before it builds the factory. The change
            // stays on that rule object, so every later reader of the rule sees it, not only this
            // request.
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 85) -> {
                spec.closeText = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 158)
                RouterFragmentFactory(request)
            }
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 240) -> PopupFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 28) -> PopupFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 153) -> PopupFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 86) -> PopupFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 116) -> PopupFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 220) -> PlaqueFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 235) -> PopupFragmentFactory(request)
            name == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 35) -> PopupFragmentFactory(request)
            name == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 238) -> PopupFragmentFactory(request)
            else -> null
        }
    }

    data class RouteRequest(
        val spec: AppConfig.RouteRule,
        val name: String,
        val label: String = "",
        val isTop: Boolean = false,
    ) {
        /**
         * The result is the same as calling the primary constructor with its defaults: an empty
         * label and isTop set to false.
         */
        constructor(rule: AppConfig.RouteRule, currentKey: String) : this(rule, currentKey, "")

        /**
         * Argument order matters here: the request name comes first, then the rule name. A null
         * paths list is replaced with an empty list before it reaches FlowPath.
         */
        fun toFlowPath(): FlowPath = FlowPath(
            this.name,
            spec.name,
            spec.paths ?: emptyList(),
            label,
        )
    }
}
