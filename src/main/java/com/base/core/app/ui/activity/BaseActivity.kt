package com.base.core.app.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the app's plain pages: onCreate notes whether the page is being restored
 * ([hasSavedState]), then builds the page ([initView]) and loads its data ([initData]).
 * A page that hosts one fragment makes it in [createFragment]; [loadFragment] closes the page
 * when no fragment could be made.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** True when the page is re-created from saved state (its fragments come back by themselves). */
    var hasSavedState = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSavedState = savedInstanceState != null
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    /** Makes the page's fragment; false when there is none to show. */
    open fun createFragment(): Boolean = false

    /** Makes the page's fragment, or closes the page when there is none. */
    fun loadFragment() {
        if (!createFragment()) {
            finish()
        }
    }
}
