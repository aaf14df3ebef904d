/*
 * Bundles a Context, a name, an AdConfig and an enabled flag, all exposed as Java fields.
 */
package app.ad.response

import android.content.Context
import ad.config.AdConfig

class NewsScreenParams(@JvmField val activity: Context, @JvmField val name: String, @JvmField val config: AdConfig, @JvmField val enabled: Boolean) {

    fun getActivity(): Context = activity
}
