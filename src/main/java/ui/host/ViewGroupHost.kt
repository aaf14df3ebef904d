/*
 * Host built on a fixed ViewGroup with no Activity. Clearing keeps the children and only makes
 * each one visible. One target object is stored and compared by equality.
 */
package ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.host.api.Host

class ViewGroupHost(
    private val group: ViewGroup
) : Host {

    private var target: Any? = null

    override fun getParent(): ViewGroup = group

    override fun clearViews() {
        val count = group.childCount
        if (count <= 0) return
        // 将所有子 View 设为可见
        for (i in 0 until count) {
            group.getChildAt(i).visibility = View.VISIBLE
        }
    }

    /**
     * Always null, because this host has only a ViewGroup.
     */
    override fun getActivity(): Activity? = null

    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun setTarget(target: Any) {
        this.target = target
    }
}
