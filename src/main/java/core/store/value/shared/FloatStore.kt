package core.store.value.shared

import core.scope.ConfigScope

/** The app-wide float value (as [valueScope]) that pages observe. */
class FloatStore private constructor() {
    val valueScope = ConfigScope<Float>()

    companion object {
        private val shared by lazy { FloatStore() }

        @JvmStatic
        fun getInstance(): FloatStore = shared
    }
}
