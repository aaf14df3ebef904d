package app.support.base

import android.app.Application
import android.content.Context

/**
 * Start-up delegate of the Application: the Application hands it its [attachBase] and [onAppCreate];
 * creating sets up the callbacks ([initCallback]), then the process ([initProcessInfo]).
 */
abstract class BaseAdapter(val application: Application) {

    open fun attachBase(base: Context) {}

    open fun onAppCreate() {
        initCallback()
        initProcessInfo()
    }

    open fun initCallback() {}

    open fun initProcessInfo() {}
}
