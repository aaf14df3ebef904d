/*
 * Shows a title and the user's gold amount, both tinted with the colour from the tv_color
 * attribute. setGoldNum looks for the nearest LifecycleOwner tagged on this view or on an ancestor
 * view. When it finds one, it animates the gold text over one second from the current EnergyRegen
 * value to that value plus the increment, through a lifecycle-bound controller. It then adds the
 * increment to EnergyRegen whether or not the animation ran.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.lifecycle.LifecycleOwner
import ext.owner.tree.R as LifecycleR

import ui.lifecycle.animation.LifecycleAnimator
import ui.lifecycle.animation.ValueAnimatorController

import app.ads.event.callback.model.EnergyRegen
import core.common.library.shared.R

import app.base.common.core.util.log.Logger

import app.reward.ui.GoldLiveDataBinder
import ui.text.view.style.applyColor

class MySelfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr)
{

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    /**
     * The default 0x000000 is an ARGB int with zero alpha.
     */
    var color = 0x000000

    private val log: Logger.Printer
        get() = Logger.withTag(MySelfGoldView::class.java.simpleName)

    init
    {
        val v = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = v.findViewById(R.id.myself_tv)
        myselfGold = v.findViewById(R.id.myself_gold_tv)

        val attr = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        color = attr.getColor(R.styleable.MySelfGoldView_tv_color, 0x000000)
        attr.recycle()

        myselfTitle.applyColor(color)
        myselfGold.applyColor(color)
    }

    fun setGoldNum(inc: Float)
    {
        //找到父布局的lifecircleOwner
        var life = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        var parent: ViewParent? = this.parent
        // Walks up the parents until one carries the view-tree LifecycleOwner tag, and stops when
        // the parent is no longer a View.
        while (life == null && parent is View)
        {
            life = (parent as View).getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
            parent = parent.parent
        }
        if (life != null)
        {
            val animator: LifecycleAnimator = ValueAnimatorController(life, GoldLiveDataBinder(life, this, inc))
            // cur is read before addValue below, so the text animates from the old value to the
            // new one: current 50 with inc 10 animates 50 to 60.
            val cur = EnergyRegen.instance.getCurrentValue()
            animator.animate(myselfGold, 1000, cur, cur + inc)
        }
        // Runs on every call, so the stored value changes by inc even when no owner was found and
        // nothing was animated.
        EnergyRegen.instance.addValue(inc)
    }
}
