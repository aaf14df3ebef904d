package app.launch2

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities shown over the lock screen (lock-screen and charging pages). */
open class LaunchActivity : AppCompatActivity() {
    /** Whether this page shows over the lock screen. */
    open fun shouldShowWhenLocked(): Boolean = false
}
