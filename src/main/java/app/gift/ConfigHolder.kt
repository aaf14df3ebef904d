package app.gift

/** Drawables of the gift dialogs. */
object ConfigHolder {
    @JvmField val libcommon_lottery_red_packet_close_icon = R.drawable.libcommon_lottery_red_packet_close_icon
}
