/*
 * Handles a click by reporting a start event and logging an event, then showing the activity's
 * album dialog if one exists.
 */
package app.gallery.ui

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.settings2.AnalyticsReporter
import app.ui.text.GalleryActivity
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class ActionClickListener(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsReporter.reportStart(StringDecoder.decode(byteArrayOf(), 0xff))
        AppLifecycleDispatcher.logEvent(ResourceLookup.lookup(byteArrayOf(), 145))
        // The ?. call shows nothing while albumDialog is null; AdapterListObserver creates it on
        // the first list update.
        activity.albumDialog?.show(
            activity.supportFragmentManager,
            ResourceLookup.lookup(byteArrayOf(), 216)
        )
    }
}
