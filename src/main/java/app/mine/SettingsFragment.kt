/*
 * Builds the settings page in code as a single text row, with no layout inflated, and opens the
 * text-size dialog when that row is tapped.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.module.mine.R
import app.dialog.textscale.TextScaleDialog
import app.permission.request.setDebouncedClickAction

/** The "Settings" tab's page: its text-size entry opens the text-size dialog. */
class SettingsFragment : Fragment() {

    lateinit var textSizeEntry: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        textSizeEntry = TextView(inflater.context)
        textSizeEntry.setText(R.string.settings_text_size)
        // A 48 dp minimum touch height turned into pixels with the screen density, e.g. 48 × 2.0 =
        // 96 px; toInt drops any fraction.
        textSizeEntry.minHeight = (resources.displayMetrics.density * 48).toInt()
        // Repeated taps within 500 ms are ignored, so a quick burst of taps opens one dialog.
        setDebouncedClickAction(textSizeEntry) {
            // Shown on the child fragment manager, the dialog is tied to this fragment's
            // lifecycle.
            TextScaleDialog().show(childFragmentManager, TextScaleDialog::class.java.simpleName)
        }
        return textSizeEntry
    }
}
