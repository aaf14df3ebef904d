package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A piece of application start-up run by the Application (BaseApp): each callback gets the
 * Application's own lifecycle calls. Callbacks run by [getPriority], highest first; a callback whose
 * [isEnabled] is false is skipped; one whose [isAsync] is true has its [onCreate] run off the main thread.
 */
interface IAppCallback {
    fun getPriority(): Int

    fun isEnabled(): Boolean = true

    fun isAsync(): Boolean = false

    fun attachBaseContext(app: Application, base: Context)

    fun onCreate(app: Application)

    fun onLowMemory(app: Application)

    fun onTerminate(app: Application)

    fun onTrimMemory(app: Application, level: Int)
}
