package app.launch.service

import app.base.core.di.component.holder.AppComponentHolder
import java.util.concurrent.Callable

/** Default name of the route options ([Registry.tag]): the app's package name. */
object NameProvider : Callable<String> {
    override fun call(): String = AppComponentHolder.baseAppComponent.application().packageName
}
