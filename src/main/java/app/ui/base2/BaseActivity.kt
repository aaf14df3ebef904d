package app.ui.base2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the app's pages: onCreate builds the page (onInitLayout), then hands it the
 * saved state (onInitState).
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitLayout()
        onInitState(savedInstanceState)
    }

    open fun onInitLayout() {}

    open fun onInitState(bundle: Bundle?) {}
}
