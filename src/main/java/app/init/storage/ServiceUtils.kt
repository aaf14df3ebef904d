package app.init.storage

/** Work the Application hands to [DelayedStartupTask], run once the start has settled. */
class ServiceUtils(val runnable: Runnable)
