package app.gift

/** Layout ids of the gift dialogs. */
object LayoutIds {
    @JvmField val libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc
}
