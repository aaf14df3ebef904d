/*
 * Route provider that never yields a Fragment: provideFragment flushes pending batched events and
 * then throws AdsException, and attach sets the same launcher flags as the ad provider.
 */
package app.ads.fragment.provider

import androidx.fragment.app.Fragment
import com.tz.gg.pipe.AdsException
import ad.config.AppConfig
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher
import app.batch.queue.EventBatcher
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest
import text.codec.StringCodec

/**
 * 广告 Fragment 提供者：不创建 Fragment，始终抛出 AdsException
 */
class NullAdFragmentProvider(request: RouteRequest) : FragmentProvider {
    
    override fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment? {
        // Flushing first lets queued events go out before the exception leaves this method.
        EventBatcher.flush()
        throw AdsException(63, StringCodec.decode(byteArrayOf(), 180))
    }
    
    override fun attach(launcher: PayLauncher) {
        launcher.showDialog = false
        launcher.testMode = true
    }
}
