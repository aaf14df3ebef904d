package app.ui.kit.snack.base.config

/** Values the flow pages share in memory, by key; the unlock-video page reads whether its flow was unlocked. */
class ConfigHolder private constructor() {
    private val values = HashMap<String, Any?>()

    fun getValue(key: String): Any? = values[key]

    companion object {
        private val lazyInstance by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = lazyInstance
    }
}
