package app.scenes.cleaner

import com.vellafen.sceneslib.R

/** Drawable ids of the scenes' round icons. */
object CircleIconResources {
    @JvmField
    val ic_qq_function = R.drawable.ic_qq_function

    @JvmField
    val ic_wechat_function = R.drawable.ic_wechat_function

    @JvmField
    val ic_redpacket_function = R.drawable.ic_redpacket_function

    @JvmField
    val ic_antivirus_function = R.drawable.ic_antivirus_function

    @JvmField
    val ic_camera_function = R.drawable.ic_camera_function

    @JvmField
    val scenes_app_manager_icon = R.drawable.scenes_app_manager_icon

    @JvmField
    val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function

    @JvmField
    val ic_saving_function = R.drawable.ic_saving_function

    @JvmField
    val ic_networkacceleration_function = R.drawable.ic_networkacceleration_function

    @JvmField
    val ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function

    @JvmField
    val ic_slowoptimization_function = R.drawable.ic_slowoptimization_function
}
