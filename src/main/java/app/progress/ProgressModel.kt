/*
 * Provides one lazily built ProgressModel whose integer mode is read once from SettingsStore at
 * construction and published as LiveData, with a second LiveData mapping that mode to a float
 * scale factor.
 */
package app.progress

import androidx.lifecycle.LiveData
import app.settings.SettingsStore
import base.core.util.lazy.Lazies
import androidx.lifecycle.map
import common.livedata.BaseLiveData
import support.strings.StringDecoder

class ProgressModel private constructor() {

    companion object {
        private val instance = Lazies.create { ProgressModel() }

        init {
            StringDecoder.decode(byteArrayOf(), 126)
        }

        fun getInstance(): ProgressModel {
            return instance.value
        }
    }

    val progressState = BaseLiveData<Int>()
    // Maps the stored mode (1..3) to a scale factor
    private val progressLive: LiveData<Float> by Lazies.create {
        progressState.map { progress ->
            when (progress) {
                1 -> 1.0f
                2 -> 1.2f
                3 -> 1.3f
                else -> 1.2f
            }
        }
    }

    init {
        // readCount yields 0 when nothing is stored, so a fresh install hits the else branch: 0
        // becomes mode 2, which progress maps to 1.2f.
        val intProgress = SettingsStore.instance.readCount()
        // Unknown or unset values fall back to mode 2
        progressState.setData(
            when (intProgress) {
                1, 2, 3 -> intProgress
                else -> 2
            }
        )
    }

    val progress: LiveData<Float>
        get() = progressLive
}
