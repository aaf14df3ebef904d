/*
 * Bundles routing settings: three flags, a mode, and callables that supply the activity class, a
 * logger and a name, mostly with defaults.
 */
package app.launch.service

import app.util.file.BaseAdapter
import java.util.concurrent.Callable

data class RouteOptions(
    val enabled: Boolean = false,
    val mode: IntPair,
    val activityClass: Callable<Class<*>>,
    val handlerFactory: Callable<BaseAdapter.Logger> = InstanceProvider,
    val debug: Boolean = false,
    val logging: Boolean = false,
    val nameProvider: Callable<String> = NameProvider
)
