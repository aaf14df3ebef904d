package com.base.core.app.ui.fragment

/**
 * Process-wide store of objects handed from one page to the next (a fragment to show, a flag, a
 * request), by key. Callers create the shared instance on first use ([holder], also read as [instance]).
 */
class FragmentHolder {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    operator fun get(key: String): Any? = values[key]

    @Synchronized
    fun remove(key: String): Any? = values.remove(key)

    companion object {
        @JvmStatic
        var holder: FragmentHolder? = null

        @JvmStatic
        var instance: FragmentHolder?
            get() = holder
            set(value) { holder = value }
    }
}
