package app.base.ui.common.fragment

import androidx.fragment.app.FragmentActivity

/** The activity of a page, looked up the first time it is asked for. */
class LazyActivityProvider(val activity: Lazy<FragmentActivity>) {
    fun get(): FragmentActivity = activity.value
}
