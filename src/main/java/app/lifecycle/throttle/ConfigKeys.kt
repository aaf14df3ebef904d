package app.lifecycle.throttle

/** Keys of the console's switches in the app's settings. */
object ConfigKeys {
    /** The console's experiment switch (its check box). */
    const val EXP_SWITCH_KEY = "exp_switch"
}
