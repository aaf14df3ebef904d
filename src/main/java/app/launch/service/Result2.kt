package app.launch.service

/** Settings a [Plugin] exposes. */
interface Result2
