package ad.loader2

/**
 * The ad gate: the Application sets the condition (see AppLifecycleCallback) under which ads are
 * blocked; ad loaders ask [isBlocked] before they load.
 */
class Snack private constructor() {

    private var condition: (() -> Boolean)? = null

    fun setCondition(condition: () -> Boolean) {
        this.condition = condition
    }

    /** True while the condition holds; false when none is set. */
    fun isBlocked(): Boolean = condition?.invoke() ?: false

    /** The config the ad SDK delivers: [config] holds it once loaded (null until then) and tells its observers. */
    class ConfigEvents private constructor() {
        val config = androidx.lifecycle.MutableLiveData<Any>()

        companion object {
            private val lazyInstance by lazy { ConfigEvents() }

            @JvmStatic
            fun getInstance(): ConfigEvents = lazyInstance
        }
    }

    companion object {
        private val lazyInstance by lazy { Snack() }

        @JvmStatic
        fun getInstance(): Snack = lazyInstance
    }
}
