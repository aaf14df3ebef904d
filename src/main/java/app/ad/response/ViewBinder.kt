/*
 * Base for classes that fill a given ad View with content.
 */
package app.ad.response

import android.view.View

abstract class ViewBinder {
    abstract fun bind(adView: View)
}
