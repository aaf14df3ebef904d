/*
 * Picks one ad at random from the current session's ad response and wraps it in an AdFragment for
 * the router. provideFragment checks three things in order: that a session with an ad response
 * exists, that it reports ads, and that the list yields an ad. If any check fails, the call ends
 * without a Fragment. attach sets flags on a PayLauncher.
 */
package app.ads.fragment.provider

import androidx.fragment.app.Fragment
import kotlin.random.Random
import app.config.online.SessionManager
import ad.config.AdItem
import ad.config.AppConfig
import app.navigation.callback.Callback2
import app.pay.launcher.PayLauncher
import app.ads.log.AdLog as AdLogger
import app.route.fragment.factory.FragmentProvider
import app.route.fragment.factory.FragmentRouter.RouteRequest

/**
 * 广告 Fragment Provider
 *
 * 从当前会话的广告配置中随机选取一条广告，并为其创建 Fragment。
 */
class AdFragmentProvider(request: RouteRequest) : FragmentProvider {
    
    override fun provideFragment(rule: AppConfig.RouteRule, callback: Callback2): Fragment? {
        // A null session and a session whose adResponse is null both arrive at the check below as
        // null, through the safe call.
        val session = SessionManager.getSession()
        val adResponse = session?.adResponse
        
        if (adResponse == null) {
            val log = AdLogger.logger()
            val bytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                val current = bytes[index]
                val previous = index - 1
                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 14).toByte()
            log.log(String(bytes, Charsets.UTF_8))
            return null
        }
        
        // This check comes before the !! on ads, which assumes ads is non-null whenever hasAds is
        // true.
        if (!adResponse.hasAds) {
            val log = AdLogger.logger()
            val bytes = byteArrayOf()
            var index = 21
            while (index >= 1) {
                val current = bytes[index]
                val previous = index - 1
                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 174).toByte()
            log.log(String(bytes, Charsets.UTF_8))
            return null
        }
        
        val ads = adResponse.ads!!
        // randomOrNull gives null only for an empty list. Otherwise each ad is equally likely, so
        // with three ads each has a one-in-three chance per call.
        val selectedAd = ads.randomOrNull(Random)
        if (selectedAd == null) {
            val log = AdLogger.logger()
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val current = bytes[index]
                val previous = index - 1
                bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 32).toByte()
            log.log(String(bytes, Charsets.UTF_8))
            return null
        }
        
        // 为选中的广告创建 Fragment
        return wrapAd(selectedAd)
    }
    
    override fun attach(launcher: PayLauncher) {
        // Turns the launcher's dialog off and its test mode on, whatever they were before.
        launcher.showDialog = false
        launcher.testMode = true
    }

    /**
     * Creates a new AdFragment on every call and sets its item after construction, so each call
     * returns a separate instance holding the given item.
     */
    fun wrapAd(item: AdItem): AdFragment {
        val fragment = AdFragment()
        fragment.item = item
        return fragment
    }
}
