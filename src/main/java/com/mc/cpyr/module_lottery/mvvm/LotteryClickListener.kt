/*
 * Sends a local broadcast through the application's LocalBroadcastManager whenever a view using
 * this listener is clicked, and one lazily built instance is shared by every caller.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.di.component.holder.AppComponentHolder
import o0OoOOo0.oOOo0o0.o00OOOO0

class LotteryClickListener : View.OnClickListener {
    companion object {
        /**
         * Built once, on first access.
         */
        val instance: LotteryClickListener by lazy { LotteryClickListener() }
    }

    override fun onClick(view: View?) {
        //发送本地广播
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.application())
            .sendBroadcast(Intent(o00OOOO0.ooO0OO0O(byteArrayOf(), 101)))
    }
}
