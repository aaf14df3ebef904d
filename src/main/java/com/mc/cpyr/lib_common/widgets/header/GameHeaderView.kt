/*
 * Inflates a header layout through data binding into this ConstraintLayout and forwards setter
 * calls to the bound views: background, money text, a Cornucopia button, a withdraw button, an
 * icon and a shared text color. The constructor is the only place the binding is assigned, so it
 * is ready before any setter runs.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import core.common.ui.base.BaseRedPacketFragment.HeaderBinding
import core.common.ui.base.CacheFileLocator

internal class GameHeaderView: ConstraintLayout {
    /**
     * Returns this same layout, so callers can treat the header as a plain ViewGroup.
     */
    val view:ViewGroup
    get() {
        return this
    }

    lateinit var headerBinding : HeaderBinding

    constructor(context: Context): super(context, null, 0){
        // With attachToRoot set to true, the inflated views become children of this layout.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),CacheFileLocator.libcommon_fragment_header,this,true)
    }

    fun setImageBackground(@DrawableRes resid: Int){
        headerBinding.imageBackground.setBackgroundResource(resid)
    }
    fun setImageBackgroundColor(@ColorRes color: Int){
        // Looks up the color resource id to get a real color before applying it.
        headerBinding.imageBackground.setBackgroundColor(headerBinding.imageBackground.context.resources.getColor( color))
    }
    fun setMoney(txt:String){
        headerBinding.money.text = txt
    }
    fun setGo2CornucopiaText(txt:String){
        headerBinding.go2Cornucopia.text = txt
    }
    fun setGo2CornucopiaClickListener(listener: View.OnClickListener?){
        // Passing null clears any earlier listener.
        headerBinding.go2Cornucopia.setOnClickListener(listener)
    }
    fun setWithdrawClickListener(listener: View.OnClickListener?){
        headerBinding.withdraw.setOnClickListener(listener)
    }
    fun setGo2CornucopiaBackground(@DrawableRes drawableId:Int){
        headerBinding.go2Cornucopia.setBackgroundResource(drawableId)
    }
    fun setIcon(@DrawableRes resId: Int) {
        headerBinding.icon.setImageResource(resId)
    }
    // Takes a resolved color value, not a color resource id
    fun setTxColor(color: Int) {
        headerBinding.title.setTextColor(color)
        headerBinding.money.setTextColor(color)
        headerBinding.subtitle.setTextColor(color)
    }
}
