package app.battery

/** Adds the level dispatcher to the battery level listeners. */
val batteryLambda: suspend (Any?) -> Unit = {
    BatteryMonitor.levelListeners.forEachCallback(BatteryMonitor.levelDispatcher)
}
