package app.navigation

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands ARouter its generated route tables, as the arouter-register Gradle plugin does at build
 * time: each ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ class, by name, to
 * LogisticsCenter's (private) register, before [ARouter.init]. ARouter's own lookup scans the APK's
 * dex files, which an app run from class folders (Robolectric) does not have: without this no route
 * is found. ARouter.init still logs a dex-scan error; it is harmless once the tables are registered.
 */
object RouteTables {
    private const val PACKAGE = "com.alibaba.android.arouter.routes."

    /** Tables of arouter-api itself (its services) and of this app (module "cleaner"). */
    private val TABLES = listOf(
        "ARouter\$\$Root\$\$arouterapi",
        "ARouter\$\$Providers\$\$arouterapi",
        "ARouter\$\$Root\$\$cleaner",
        "ARouter\$\$Providers\$\$cleaner",
    )

    @Volatile
    private var registered = false

    /** Registers the route tables once. */
    @JvmStatic
    @Synchronized
    fun register() {
        if (registered) return
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in TABLES) {
            register.invoke(null, PACKAGE + name)
        }
        registered = true
    }

    /** Registers the route tables, then starts ARouter for [app]. */
    @JvmStatic
    fun init(app: Application) {
        register()
        ARouter.init(app)
    }
}
