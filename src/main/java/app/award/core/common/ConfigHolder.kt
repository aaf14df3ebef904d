package app.award.core.common

import com.mc.cpyr.lib_common.R

/** Drawables of the award animations. */
object ConfigHolder {
    @JvmField
    val libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon
}
