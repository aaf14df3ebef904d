package core.textscale

import app.progress.ProgressModel
import app.settings.SettingsStore

/**
 * The font level chosen in the text-size dialog: the dialog's seek bar level (0..2) is the stored
 * font mode (1..3) less one; [textScale] stores the mode and publishes it to [ProgressModel],
 * whose scale the text views of the pages follow.
 */
class TextScaleController private constructor() {

    val textScale = TextScale()

    fun currentLevel(): Int = (ProgressModel.getInstance().progressState.value ?: 2) - 1

    fun scaleForLevel(level: Int): Int = level + 1

    class TextScale {
        fun update(mode: Int) {
            SettingsStore.instance.writeCount(mode)
            ProgressModel.getInstance().progressState.setData(mode)
        }
    }

    companion object {
        private val holder = lazy { TextScaleController() }

        fun getInstance(): TextScaleController = holder.value
    }
}
