package app.route.fragment.factory

import androidx.fragment.app.Fragment

import ad.config.AppConfig
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher

/** Fragment 提供者接口：返回 Fragment，并绑定 [PayLauncher]。路由需要实现这个提供Fragment的接口 */
interface FragmentProvider {
    /**
     * 根据规则提供合适的Fragment
     */
    fun provideFragment(config: AppConfig.RouteRule, callback: Callback2): Fragment?

    /**
     * 配置启动器参数
     */
    fun attach(launcher: PayLauncher)
}
