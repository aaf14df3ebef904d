package app.launch2

import app.swipeback.activity.SwipeBackActivity

/** Base of the activities shown over the lock screen (lock-screen and charging pages); a swipe closes them. */
open class LaunchActivity : SwipeBackActivity() {
    /** Whether this page shows over the lock screen. */
    open fun shouldShowWhenLocked(): Boolean = false

    /** A hidden text of the lock pages by its key (decoder stand-in: "#" + key). */
    fun stringAt(key: Int): String = "#$key"
}
