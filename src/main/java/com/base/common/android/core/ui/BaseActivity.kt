package com.base.common.android.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page activity: [initLayout] sets its content as it is created; [finishPage] closes it. */
abstract class BaseActivity : AppCompatActivity() {
    open fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }

    /** Goes back, as the back key does. */
    open fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    open fun finishPage() {
        finish()
    }
}
