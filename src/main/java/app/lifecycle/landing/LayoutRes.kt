package app.lifecycle.landing

/** Layout ids included by the network and security check landing bindings. */
object LayoutRes {
    @JvmField val scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip
}
