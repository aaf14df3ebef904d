/*
 * Shows a rendered ad view inside a Host held through a SoftReference, and gives the ad SDK the
 * host's context and activity through AdContainer. showAdView replaces whatever the host's parent
 * currently shows with the ad. It throws when either the ad or the parent is missing. Because the
 * reference is soft, the host can be reclaimed at any time, so every accessor tolerates a null
 * holder.
 */
package ad.nativead.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.adsdk.api.render.AdContainer
import ui.host.api.Host
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.lang.ref.SoftReference

class AdViewContainer : AdContainer {
    companion object {
        // Decoded once at class load; the result is not kept.
        init {
            StringDecoder.decode(
                byteArrayOf(), 205
            )
        }
    }

    var viewRef: SoftReference<Host?>? = null
        set(value) {
            field = value
        }

    val viewHolder: Host?
        get() = viewRef?.get()

    /**
     * Prefers the host's activity and falls back to the parent's context. It is null once the host
     * is gone.
     */
    val context: Context?
        get() = viewHolder?.getActivity() ?: viewHolder?.getParent()?.context

    override fun showAdView(ad: View?, source: String?) {
        // A null ad and a missing parent both throw a plain Exception whose message ends with the
        // source in brackets.
        if (ad == null) {
            throw Exception(
                StringDecoder.decode(
                    byteArrayOf(), 117
                ) + source + "]"
            )
        }
        val parent = viewHolder?.getParent()
            ?: throw Exception(ResourceLookup.lookup(byteArrayOf(), 254) + source + "]")
        // Clearing first leaves the ad as the parent's only child.
        parent.removeAllViews()

        parent.addView(ad)
    }

    override val activity: Activity?
        get() {
            var activity = viewHolder?.getActivity()
            // Activity is itself a ContextWrapper, so the Activity check must come first. For any
            // other wrapper, only its direct baseContext is tried.
            if (activity == null) {
                // Plain let is used here, not ?.let, so a null context reaches the when, matches
                // no branch and leaves activity null. A wrapper whose base is not an Activity also
                // sets it to null.
                viewHolder?.getParent()?.context.let { ctx ->
                    when (ctx) {
                        is Activity -> activity = ctx
                        is ContextWrapper -> (ctx.baseContext as? Activity).let { base ->
                            activity = base
                        }
                    }
                }
            }
            return activity
        }
}
