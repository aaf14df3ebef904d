/*
 * Watches the system broadcast that closes system dialogs while a page is alive. register ties the
 * receiver to the page's Context and lifecycle, onReceive passes only the "homekey" reason to the
 * Listener, and onDestroy unregisters it.
 */
package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Home-key receiver: listens for the system "close system dialogs" broadcast and tells the
 * [listener] its reason ("homekey", "recentapps"...). Registered for as long as the page lives.
 */
class KHReceiver(private val listener: Listener) : BroadcastReceiver(), DefaultLifecycleObserver {

    /**
     * The method is an open no-op, so a listener overrides only what it needs.
     */
    abstract class Listener {
        open fun onHomeKey(reason: String) {}
    }

    private var context: Context? = null

    fun register(owner: LifecycleOwner) {
        // An owner that is not a Context, such as a fragment, is skipped silently, and nothing is
        // registered or observed.
        val ctx = owner as? Context ?: return
        context = ctx
        @Suppress("DEPRECATION")
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // API 33 added the export flag, and exported lets the system's broadcast reach this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            ctx.registerReceiver(this, filter)
        }
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context?.unregisterReceiver(this)
        context = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(REASON) ?: return
        if (reason == HOME_KEY) listener.onHomeKey(reason)
    }

    companion object {
        private const val REASON = "reason"
        private const val HOME_KEY = "homekey"
    }
}
