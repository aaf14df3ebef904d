package app.base.lib.common.utils.helper

import android.content.Context

/** The header background of a healthy scan result. */
fun getBackgroundRes(context: Context): Int = app.res.R.drawable.cleanup_junk_health_bg
