/*
 * Shows a fixed-size dialog whose title and body text come from optional fragment arguments, with
 * two buttons. The size getters convert 311 by 361 density units to pixels, and createBinding
 * inflates the layout, fills the texts and attaches both click listeners, each holding this
 * fragment. Both listeners read message with a non-null assertion before calling dismiss, so it
 * must not be null when a button is pressed.
 */
package app.permission.dialog

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.di.component.holder.AppComponentHolder
import app.base.framework.platform.common.widget.drawable.DialogBackgroundDrawable
import app.base.common.ui.dialog.BaseAdDialogFragment
import app.core.scenes.databinding.ScenesPermissionDialogBinding
import app.guard.reflect.invoke.ReflectCalls
import support.strings.StringDecoder
import cipher.strings.StringCipher

class PermissionDialogFragment : BaseAdDialogFragment() {

    /**
     * Assigned only in createBinding; reading it before then throws an uninitialized-property
     * error.
     */
    lateinit var binding: ScenesPermissionDialogBinding
    var message: String? = ""

    override fun getDialogWidth(): Int {
        val resources: Resources = AppComponentHolder.baseAppComponent.context().resources
        val metrics: android.util.DisplayMetrics = ReflectCalls.displayMetrics(byteArrayOf(), 149, resources)
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 311 becomes
        // 466.5 + 0.5 = 467.
        val result: Int = (311f * metrics.density + 0.5f).toInt()
        return result
    }

    override fun getDialogHeight(): Int {
        val resources: Resources = AppComponentHolder.baseAppComponent.context().resources
        val metrics: android.util.DisplayMetrics = ReflectCalls.displayMetrics(byteArrayOf(), 149, resources)
        // At density 1.5, 361 gives 541.5 + 0.5, truncated to 542 pixels.
        val result: Int = (361f * metrics.density + 0.5f).toInt()
        return result
    }

    override fun getBackgroundDrawable(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, container, false)
        // A missing argument bundle or key yields null, leaving the layout's own title text in
        // place.
        val msg1: String? = arguments?.getString(StringCipher.decode(byteArrayOf(), 201))
        if (msg1 != null) {
            binding.titleText.text = msg1
        }

        val msg2: String? = arguments?.getString(StringCipher.decode(byteArrayOf(), 118))
        if (msg2 != null) {
            binding.contentText.text = msg2
        }

        binding.settingsButton.setOnClickListener(OpenSettingsClickListener(this))
        binding.cancelButton.setOnClickListener(DismissClickListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs the string decoders once when the class loads.
        init {
            StringDecoder.decode(byteArrayOf(), 141)
            StringCipher.decode(byteArrayOf(), 108)
        }
    }
}
