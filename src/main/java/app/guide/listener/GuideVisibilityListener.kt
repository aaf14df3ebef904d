package app.guide.listener

import app.model.data.Consumer
import com.mc.cpyr.guide.Guide

/** Hands the guide's shown / dismissed events to the two consumers, with the guide's new visibility. */
class GuideVisibilityListener(
    private val shown: Consumer<Boolean>,
    private val dismissed: Consumer<Boolean>
) : Guide.OnVisibilityChangedListener {
    override fun onShown() = shown.accept(true)

    override fun onDismiss() = dismissed.accept(false)
}
