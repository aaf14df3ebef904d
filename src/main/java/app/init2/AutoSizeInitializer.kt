/*
 * Runs at app startup through androidx.startup, storing the given context in a static field and
 * installing an AutoSizeAdapter as AutoSize's adapt listener. It then loads each listed activity
 * class name and registers every loaded class to skip adaptation. With the current empty array,
 * nothing is registered.
 */
package app.init2

import android.annotation.SuppressLint
import android.content.Context
import app.adapt.AutoSizeAdapter
import me.jessyan.autosize.AutoSizeConfig
import androidx.startup.Initializer

class AutoSizeInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        appContext = context
        AutoSizeConfig.getInstance().onAdaptListener = AutoSizeAdapter()

        // Exclude these activities from AutoSize adaptation; class names that fail to load are skipped
        arrayOf<String>().toList().map { clsName ->
            try {
                Class.forName(clsName)
            } catch (e: Exception) {
                null
            }
        }.forEach { cls ->
            if (cls != null) {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(cls)
            }
        }
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No other initializer has to run before this one.
        return ArrayList()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
    }
}
