package app.kits.base.arch.refresh

/** Told to apply the configuration again once it has changed. */
interface ConfigRefreshListener {
    fun refresh()
}
