/*
 * Builds and shows the click guide over the host view, replacing any guide the owner already has.
 * A fresh animator reference links the two visibility consumers: AdHost fills it and
 * AnimatorStopConsumer stops it. Target clicks are routed through GuideClickDispatcher with the
 * target and tracking listeners. The close component dismisses through GuideDismissClickListener.
 */
package app.guide.overlay

import app.base.di.ComponentHolder
import app.guide.R
import app.guide.component.CloseComponent
import app.guide.component.ImageComponent
import app.guide.listener.GuideClickDispatcher
import app.guide.listener.GuideVisibilityListener
import app.guard.reflect.invoke.ReflectCalls
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideBuilderAction(val host: GuideSetupAction) : Function0<Unit> {
    override fun invoke() {
        // A new reference is made on each call, so each guide stops only the animator it started.
        val jobRef = Ref.ObjectRef<BaseAnimator?>().apply {
            element = null
        }
        // Dismisses the previous guide first, so repeated calls do not stack overlays.
        host.owner.guide?.dismiss()
        val owner = host.owner
        val activity = host.activity
        val view = host.view
        val targetClickListener = GuideTargetClickListener(this)
        val trackClickListener = TrackClickListener.instance
        val dismissClickListener = GuideDismissClickListener(this)
        val shownConsumer = AdHost<Boolean>(this, jobRef)
        val hiddenConsumer = AnimatorStopConsumer<Boolean>(jobRef)
        val builder = Guide.Builder()
        builder.setTargetView(view)
        builder.setAlpha(178)
        // 8dp converted to pixels
        val cornerResources = ComponentHolder.baseAppComponent.application().resources
        // Density × 8 + 0.5, truncated by toInt, rounds to pixels: at density 2.75 this gives
        // 22.5, which becomes 22.
        builder.setHighlightCorner((ReflectCalls.getDisplayMetrics(byteArrayOf(), 149, cornerResources).density * 8.0f + 0.5f).toInt())
        val paddingResources = ComponentHolder.baseAppComponent.application().resources
        builder.setHighlightPadding((ReflectCalls.getDisplayMetrics(byteArrayOf(), 149, paddingResources).density * 8.0f + 0.5f).toInt())
        // Both touch settings are set before createGuide, which reads the builder's configuration.
        builder.configuration.overlayTarget = false
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(GuideVisibilityListener(shownConsumer, hiddenConsumer))
        builder.setOnTargetClickListener(GuideClickDispatcher(targetClickListener, trackClickListener))
        builder.addComponent(ImageComponent(R.drawable.dazibao_img_guide_click_1))
        builder.addComponent(CloseComponent(dismissClickListener))
        val guide = builder.createGuide(activity)
        guide.show(activity)
        // Stored so the dismiss listener and the next call can reach and dismiss this guide.
        owner.guide = guide
    }
}
