package common.ktx.util.ext

import android.content.Context

/** dp to px on this context's display. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** A lazy value for one thread (the UI thread). */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
