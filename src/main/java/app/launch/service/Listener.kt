package app.launch.service

/** Listener set on a [Plugin]. */
interface Listener
