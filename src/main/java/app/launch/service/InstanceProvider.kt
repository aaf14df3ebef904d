package app.launch.service

import app.util.file.BaseAdapter
import java.util.concurrent.Callable

/** Default handler factory of [RouteOptions]: a logger for the routes. */
object InstanceProvider : Callable<BaseAdapter.Logger> {
    override fun call(): BaseAdapter.Logger = BaseAdapter.createLogger("Route")
}
