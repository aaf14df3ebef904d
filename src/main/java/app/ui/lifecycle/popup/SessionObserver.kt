/*
 * Turns each emitted session value into a transition target and publishes it. A usable ad config
 * supplies the target's constructor values and sets ServiceHub's flags and the shared text ratio.
 * A missing session or config only logs a warning and leads to a default target. The target then
 * gets device identifiers, is posted to ServiceHub's active holder inside a Response2 with code 0,
 * and ServiceFragment.checkReady runs after that.
 */
package app.ui.lifecycle.popup

import ByteDecoder.config.display.ratio.ConfigHolder
import support.strings.StringDecoder
import app.config.online.AdSession
import app.crash.report.LogHelper
import app.debug.support.DeviceInfo
import app.model.data.Response2
import app.service.hub.fragment.ServiceHub
import app.service.hub.fragment.ServiceFragment
import app.util.text.codec.lookup.ResourceLookup
import app.ui.transition.TransitionTarget
import androidx.lifecycle.Observer

internal class SessionObserver(val callback: SessionState) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        var configuredTarget: TransitionTarget? = null
        // A null emission takes the warning branch, but a non-null value of another type throws
        // ClassCastException, because this is not a safe cast.
        val remoteConfig = t as AdSession?
        if (remoteConfig == null) {
            LogHelper.logWarning(
                ResourceLookup.decode(
                    byteArrayOf(),
                    52
                ),
                StringDecoder.decode(byteArrayOf(), 243)
            )
        } else {
            val adConfig = remoteConfig.adConfig
            if (adConfig == null) {
                LogHelper.logWarning(
                    ResourceLookup.decode(
                        byteArrayOf(),
                        48
                    ), StringDecoder.decode(byteArrayOf(), 132)
                )
            } else {
                // A null app id becomes an empty string, so the second constructor argument is
                // never null.
                configuredTarget = TransitionTarget(adConfig.getSdkType(), adConfig.getAppId() ?: "")
                ServiceHub.getInstance().ready = adConfig.isUseNewsAd
                ServiceHub.getInstance().retryCount = adConfig.getNewsFirstAd()
                ServiceHub.getInstance().maxRetries = adConfig.getNewsAdInterval()
                // Only 0, 1 and 2 pass through unchanged; any other value, such as 5 or -1,
                // becomes level 1 before it is used as the ratio lookup key.
                val fontLevel = when (adConfig.getNewsFont()) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val configHolder = ConfigHolder.instance
                configHolder.currentRatio.value = configHolder.getRatio(fontLevel)
            }
        }
        // configuredTarget is non-null only when both the session and its adConfig were present,
        // so this fallback covers both warning branches.
        val transitionTarget = configuredTarget ?: TransitionTarget(
            StringDecoder.decode(
                byteArrayOf(),
                96
            ), ""
        )
        LogHelper.logWarning(
            ResourceLookup.decode(
                byteArrayOf(),
                167
            ), StringDecoder.decode(byteArrayOf(), 44) + transitionTarget.path + " " + transitionTarget.schemeType
        )
        // These fields are set after the fallback choice, so the default target carries device
        // details too.
        transitionTarget.extra = DeviceInfo.getProductId()
        transitionTarget.subtitle = DeviceInfo.getCachedName()
        transitionTarget.label = DeviceInfo.getChannel()
        transitionTarget.title = DeviceInfo.getAppKey()
        transitionTarget.summary = DeviceInfo.getAppId()
        ServiceHub.getInstance().activeHolder
            .setValue(Response2(0, ResourceLookup.decode(byteArrayOf(), 130), transitionTarget))
        ServiceFragment.getInstance().checkReady(FlagLogger)
    }
}
