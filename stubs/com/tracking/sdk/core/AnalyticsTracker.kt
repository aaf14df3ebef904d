// Stand-in for the analytics SDK's event tracker (com.tracking.sdk.core.AnalyticsTracker): no analytics SDK is served;
// events are written to the log only, nothing is sent.
package com.tracking.sdk.core

import android.util.Log

object AnalyticsTracker {
    @JvmStatic
    fun logEvent(event: String) {
        Log.d("AnalyticsTracker", event)
    }
}
