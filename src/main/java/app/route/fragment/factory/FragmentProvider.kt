package app.route.fragment.factory

import androidx.fragment.app.Fragment

import ad.config.AppConfig
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher

/** Fragment 提供者接口：返回 Fragment，并绑定 [PayLauncher]。 */
interface FragmentProvider {
    fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment
    fun attach(launcher: PayLauncher)
}
