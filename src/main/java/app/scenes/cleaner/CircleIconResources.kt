package app.scenes.cleaner

import com.vellafen.sceneslib.R

/** Drawable ids of the scenes' round icons. */
object CircleIconResources {
    @JvmField
    val ic_redpacket_function = R.drawable.ic_redpacket_function
    @JvmField
    val ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function
}
