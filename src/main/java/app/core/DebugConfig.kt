package app.core

import android.content.pm.ApplicationInfo
import app.base.core.di.component.holder.AppComponentHolder

/** Whether the app runs as a debuggable build. */
class DebugConfig {
    fun isDebugEnabled(): Boolean =
        AppComponentHolder.baseAppComponent.application().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        @JvmField
        val instance = DebugConfig()
    }
}
