/*
 * Drives TextScaleDialog against an activity that holds one TextScaleTextView with a base size of
 * 20. Each slider step maps to a scale factor: step 1 gives 1.2 (20 × 1.2 = 24) and step 2 gives
 * 1.3 (20 × 1.3 = 26). Confirming stores the choice in SettingsStore and ProgressModel, resizes
 * the page text and dismisses the dialog.
 */
package app.dialog.textscale

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.progress.ProgressModel
import app.settings.SettingsStore
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    /** A page with one of the app's scaling text views. */
    class PageActivity : AppCompatActivity() {
        /**
         * lateinit and assigned in onCreate, so it can only be read after setup() has run.
         */
        lateinit var text: TextScaleTextView

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            text = TextScaleTextView(this)
            text.setBaseTextSize(20f)
            setContentView(text)
        }
    }

    @Test
    fun sliderLevelIsStoredAndScalesThePageText() {
        val page = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        val dialog = TextScaleDialog()
        dialog.show(page.supportFragmentManager, "text-scale")
        ShadowLooper.idleMainLooper()

        // Without a stored level the dialog starts on the middle step, and the page text is at 1.2 times.
        assertEquals(1, dialog.binding.seekBar.progress)
        assertEquals(24f, page.text.textSize, 0.01f)

        // Setting the progress directly moves the highlighted option from medium to large before
        // anything is confirmed.
        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.largeOption.isSelected)
        assertFalse(dialog.binding.mediumOption.isSelected)
        dialog.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isAdded)
        // After choosing step 2, readCount gives 3, so the stored number is not the slider index.
        assertEquals(3, SettingsStore.instance.readCount())
        assertEquals(1.3f, ProgressModel.getInstance().progress.value!!, 0.001f)
        assertEquals(26f, page.text.textSize, 0.01f)
    }
}
