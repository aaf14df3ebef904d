package app.common.arch.ui.fragment.ext

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs work for [fragment] on the main thread, after what is queued there now. */
fun scheduler(fragment: Fragment): Handler = Handler(Looper.getMainLooper())
