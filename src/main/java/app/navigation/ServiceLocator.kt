package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service (an ARouter provider) by its route path; null when none is registered under it. */
object ServiceLocator {
    // ARouter rejects (throws on) a path that is not of the "/group/name" form: no service is found then either.
    fun resolve(path: String): Any? = runCatching { ARouter.getInstance().build(path).navigation() }.getOrNull()
}
