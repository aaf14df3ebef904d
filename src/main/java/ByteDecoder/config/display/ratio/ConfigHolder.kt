package ByteDecoder.config.display.ratio

import androidx.lifecycle.MutableLiveData

/** The news pages' text ratio, set from the online news font level (0 normal, 1 large, 2 larger). */
class ConfigHolder private constructor() {
    val currentRatio = MutableLiveData<Float>()

    fun getRatio(level: Int): Float = when (level) {
        1 -> 1.2f
        2 -> 1.4f
        else -> 1.0f
    }

    companion object {
        val instance: ConfigHolder by lazy { ConfigHolder() }
    }
}
