package app.adsdk.api.render

import android.app.Activity
import android.view.View

/** Where an ad view is shown: the activity it belongs to and how the view is put in place. */
interface AdContainer {
    val activity: Activity?

    fun showAdView(ad: View?, source: String?)
}
