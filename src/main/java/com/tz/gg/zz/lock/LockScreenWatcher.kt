/*
 * Once onFinished is called, registers itself on the application for screen-on and power-connected
 * broadcasts. Each such broadcast starts LockActivity and tells it whether power was connected.
 */
package com.tz.gg.zz.lock

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.lockscreen.LockActivity
import app.navigation.CompletionListener

/** Opens the lock page when the screen turns on or power connects (made by LockManager.watcherLazy). */
class LockScreenWatcher(private val application: Application) : BroadcastReceiver(), CompletionListener {
    private var registered = false

    /** Starts watching (once). */
    override fun onFinished() {
        // The flag is never reset, so later calls do nothing and the receiver is registered a
        // single time.
        if (registered) return
        registered = true
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        application.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (action != Intent.ACTION_SCREEN_ON && action != Intent.ACTION_POWER_CONNECTED) return
        // FLAG_ACTIVITY_NEW_TASK is needed when an activity is started from the application
        // context. ACTION_POWER_CONNECTED gives EXTRA_CHARGING true, and ACTION_SCREEN_ON gives
        // false.
        application.startActivity(
            Intent(application, LockActivity::class.java)
                .putExtra(LockActivity.EXTRA_CHARGING, action == Intent.ACTION_POWER_CONNECTED)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
