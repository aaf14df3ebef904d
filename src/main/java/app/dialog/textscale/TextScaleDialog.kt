/*
 * Dialog fragment that lets the user pick one of three text scale levels with a seek bar.
 * onViewCreated logs an event, limits the bar to 0 to 2, sets it to the controller's current
 * level, then attaches SeekChangeListener, which applies each change at once through
 * applyTextScale. The confirm button applies the bar's progress again and closes the dialog. The
 * binding is set in createBinding, and onViewCreated reads it afterwards.
 */
package app.dialog.textscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.debug.support.AppLifecycleDispatcher
import app.dialog.BaseBindingDialogFragment
import app.dialog.textscale.databinding.TextScaleBinding
import app.permission.request.setDebouncedClickAction
import app.settings.storage.SettingsStore
import app.util.text.codec.lookup.ResourceLookup
import app.theme.AppThemeController
import support.strings.StringDecoder
import core.textscale.TextScaleController

class TextScaleDialog : BaseBindingDialogFragment() {
    override fun getThemeRes(): Int {
        val theme = AppThemeController.themeRes()
        return theme
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 103))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = TextScaleBinding.inflate(inflater, container, false)
        // Keeps the binding in the lateinit field that onViewCreated and the listener read;
        // reading it before this runs throws UninitializedPropertyAccessException.
        this.binding = binding
        return binding
    }

    override fun getLayoutId(): Int = 81

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleDispatcher = AppLifecycleDispatcher
        val exposedEvent = StringDecoder.decode(byteArrayOf(), 167)
        lifecycleDispatcher.logEvent(exposedEvent)
        val binding = this.binding
        val seekBar = binding.seekBar
        val binding2 = this.binding
        val seekBar2 = binding2.seekBar
        val dimensionRatio = 2
        // A max of 2 gives three positions, 0, 1 and 2, which match the small, medium and large
        // options the listener selects.
        seekBar2.setMax(dimensionRatio)
        val controller = TextScaleController.getInstance()
        val value = controller.currentLevel()
        seekBar2.setProgress(value)
        // Listens once the level is set: setMax/setProgress report a change, which would apply level 0.
        val listener = SeekChangeListener(this)
        seekBar.setOnSeekBarChangeListener(listener)
        val binding3 = this.binding
        val confirmButton = binding3.confirmButton
        // The click action goes through setDebouncedClickAction, which is meant to keep quick
        // repeated taps from running it twice.
        setDebouncedClickAction(confirmButton) {
            val progress = this.binding.seekBar.progress
            // Applies the final progress once more before closing; while the bar is being moved,
            // the listener has usually already applied it.
            applyTextScale(progress)
            dismiss()
        }
        // Stores the current time in milliseconds since the epoch each time the view is created.
        SettingsStore.getInstance().store.encode(ResourceLookup.decode(byteArrayOf(), 217), System.currentTimeMillis())
        return
    }

    // Maps the seek bar level to a scale and publishes it
    fun applyTextScale(level: Int) {
        // The controller turns a level into a scale and holds the textScale value that receives
        // it.
        val controller = TextScaleController.getInstance()
        val scale = controller.scaleForLevel(level)
        controller.textScale.update(scale)
    }

    lateinit var binding: TextScaleBinding

    companion object {
        init {
            ResourceLookup.decode(byteArrayOf(), 35)
        }
    }
}
