package app.log

/** The reporter tag under which the app's background jobs (the recycle-bin clean) report their events. */
object SystemJobLogger
