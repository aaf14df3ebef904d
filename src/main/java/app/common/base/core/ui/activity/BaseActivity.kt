package app.common.base.core.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the game pages: builds the page ([initPage]) once created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
    }

    abstract fun initPage()
}
