/*
 * Registered as activity lifecycle callbacks, the tracker waits for the first resumed activity
 * that implements Marker and then calls ConfigHelper.loadAds once. Every other lifecycle callback
 * is empty. The resumed flag is the only state, and nothing in this class clears it, so later
 * resumes are ignored, including those of Marker activities.
 */
package app.ad.impl

import ad.status.helper.ConfigHelper
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.model.data.Marker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * app.ad.impl.AdLifecycleTracker
 *
 * Global activity lifecycle tracker.
 * Starts loading ads once, when the first marked activity is resumed.
 */
class AdLifecycleTracker : Application.ActivityLifecycleCallbacks {

    val resumed = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {

        if (!resumed.get()) {
            // Non-Marker activities leave the flag false, so loading waits until a Marker activity
            // is resumed.
            if (activity is Marker) {
                resumed.set(true)
                ConfigHelper.loadAds()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }


    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Lazy holder that gives one shared tracker, created on first access.
         */
        val instanceHolder: kotlin.Lazy<AdLifecycleTracker> = lazy { AdLifecycleTracker() }
        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 91)
        }
    }
}
