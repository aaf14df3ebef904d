package app.route.fragment.factory

import androidx.fragment.app.Fragment
import app.ad.core.navigation.callback.Callback2
import app.pay.launcher.PayLauncher
import ad.config.AppConfig

/**
 * 路由需要实现这个提供Fragment的接口
 */
interface FragmentProvider {

    /**
     * 配置启动器参数
     */
    fun attach(launcher: PayLauncher)

    /**
     * 根据规则提供合适的Fragment
     */
    fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment?
}
