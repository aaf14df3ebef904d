/*
 * Before each screen adapts, this gives AndroidAutoSize the real screen size and a design size
 * chosen by orientation. Nothing is done after adaptation.
 */
package app.adapt

import android.app.Activity

import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 适配前按当前屏幕方向切换设计图尺寸（横屏 640x360，竖屏 360x640）。
 */
class AutoSizeAdapter : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        // Only an explicit landscape orientation takes the first branch. Portrait and undefined
        // orientations both fall through to the portrait design size.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    /**
     * Left empty: all adaptation settings are made in onAdaptBefore.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {}
}
