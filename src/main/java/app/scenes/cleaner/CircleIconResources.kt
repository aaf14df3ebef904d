/*
 * Exposes drawable resource ids from the scenes library's R class as fields of one object, so Java
 * and Kotlin code reach them through a single name.
 */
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

    /**
     * scenes_cir_1 to scenes_cir_12 form a numbered set of twelve. The object keeps no array or
     * lookup over them, so picking one by number means naming its field.
     */
    @JvmField
    val scenes_cir_1 = R.drawable.scenes_cir_1

    @JvmField
    val scenes_cir_2 = R.drawable.scenes_cir_2

    @JvmField
    val scenes_cir_3 = R.drawable.scenes_cir_3

    @JvmField
    val scenes_cir_4 = R.drawable.scenes_cir_4

    @JvmField
    val scenes_cir_5 = R.drawable.scenes_cir_5

    @JvmField
    val scenes_cir_6 = R.drawable.scenes_cir_6

    @JvmField
    val scenes_cir_7 = R.drawable.scenes_cir_7

    @JvmField
    val scenes_cir_8 = R.drawable.scenes_cir_8

    @JvmField
    val scenes_cir_9 = R.drawable.scenes_cir_9

    @JvmField
    val scenes_cir_10 = R.drawable.scenes_cir_10

    @JvmField
    val scenes_cir_11 = R.drawable.scenes_cir_11

    @JvmField
    val scenes_cir_12 = R.drawable.scenes_cir_12
}
