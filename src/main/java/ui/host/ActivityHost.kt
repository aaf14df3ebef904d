/*
 * Host built on an Activity, whose parent is the Activity's content view; clearing removes every
 * child view from that parent.
 */
package ui.host

import android.app.Activity
import android.view.ViewGroup
import ui.host.api.Host

internal class ActivityHost(private val activity: Activity) : Host {

    private var target: Any? = null

    override fun getParent(): ViewGroup? {
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        // Null when the content view is absent or not a ViewGroup, in which case clearViews does
        // nothing.
        return content as? ViewGroup
    }

    override fun clearViews() {
        getParent()?.removeAllViews()
    }

    override fun getActivity(): Activity? = activity

    /**
     * Before setTarget is called the stored target is null, so this returns false.
     */
    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun setTarget(target: Any) {
        this.target = target
    }
}
