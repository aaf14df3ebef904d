package app.guide.listener

import android.view.View
import com.mc.cpyr.guide.Guide

/** Hands a click on the guide's lit target to both listeners, in order. */
class GuideClickDispatcher(
    private val first: View.OnClickListener,
    private val second: View.OnClickListener
) : Guide.OnTargetClickListener {
    override fun onTargetClick(view: View) {
        first.onClick(view)
        second.onClick(view)
    }
}
