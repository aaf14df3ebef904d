/*
 * Keeps three size options in step with a seek bar and passes every progress change to the dialog.
 * On each change it clears all three selections, selects the option matching progress 0, 1 or 2,
 * logs an event only when the user moved the bar, and then asks the dialog to apply the level.
 * Touch start and stop do nothing.
 */
package app.dialog.textscale

import android.widget.SeekBar
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class SeekChangeListener internal constructor(
    private val dialog: TextScaleDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val binding = dialog.binding
        val false1 = false
        val smallOption = binding.smallOption
        smallOption.setSelected(false1)

        val mediumOption = dialog.binding.mediumOption
        mediumOption.setSelected(false1)

        val largeOption = dialog.binding.largeOption
        largeOption.setSelected(false1)

        // Progress outside 0 to 2 leaves every option unselected and logs nothing, though the
        // level is still applied below.
        if (progress != 0) {
            if (progress != 1) {
                if (progress == 0x2) {
                    largeOption.setSelected(true)
                    if (fromUser) {
                        AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 171))
                    }
                }
            } else {
                mediumOption.setSelected(true)
                if (fromUser) {
                    AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 79))
                }
            }
        } else {
            smallOption.setSelected(true)
            if (fromUser) {
                AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 64))
            }
        }
        val dialog = this.dialog
        // This runs whether or not the user made the change, so a change made in code also updates
        // the scale.
        dialog.applyTextScale(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no-op
    }
}
