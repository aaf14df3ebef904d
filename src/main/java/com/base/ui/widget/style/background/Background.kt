package com.base.ui.widget.style.background

import android.content.Context
import app.landing.R

/** The background of a page header in the app's style. */
fun backgroundRes(context: Context): Int = R.drawable.scenes_header_background
