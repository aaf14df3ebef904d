/*
 * Mutable state for a page: context, tab-click callback, loading flag, optional downloader and two
 * texts.
 */
package app.ad.response

import android.content.Context
import ad.config.NullableStringHolder

class PageConfig(var context: Context, var callback: OnTabClickListener) {

    var loading: Boolean = false
    var downloader: NullableStringHolder? = null
    var title: String = ""
    var subtitle: String = ""
}
