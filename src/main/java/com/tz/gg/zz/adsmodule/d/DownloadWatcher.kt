/*
 * Broadcast receiver that branches on the intent action. For one action it reads a positive id
 * extra, logs it and passes the matching task from the shared DownloadTaskManager to
 * onDownloadComplete. For a second action it only logs a positive id at debug level. A third
 * action and all other actions are ignored.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import app.base.common.core.util.log.Logger
import lib.pipe.module.ads.download.manager.DownloadTaskManager
import cipher.strings.StringCipher
import support.text.TextDecoder

/**
 * 监听下载广播
 */
class DownloadWatcher(context: Context) : BroadcastReceiver() {
    /**
     * Keeps the application context so the receiver does not hold an Activity.
     */
    val context: Context = context.applicationContext
    /**
     * Registration flag, starting false.
     */
    val registered = AtomicBoolean(false)

    /**
     * Builds a new tagged logger on every access instead of caching one.
     */
    val downloadManager: Logger.Instance
        get() {
            return Logger.withTag(StringCipher.decode(byteArrayOf(),
                    236))
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val action = intent.action ?: return
        when (action) {
            TextDecoder.decode(byteArrayOf(), 112) -> {
                // With the -1 default, the id > 0 check skips intents that carry no usable id.
                val id = intent.getLongExtra(TextDecoder.decode(byteArrayOf(), 74), -1)
                if (id > 0) {
                    downloadManager.info(TextDecoder.decode(byteArrayOf(),
                            123) + id)
                    val taskManager = DownloadTaskManager.instance
                    taskManager.onDownloadComplete(taskManager.findTask(id))
                }
            }
            TextDecoder.decode(byteArrayOf(), 93) -> {
                val id = intent.getLongExtra(TextDecoder.decode(byteArrayOf(), 90), -1)
                if (id > 0) {
                    downloadManager.debug(StringCipher.decode(byteArrayOf(), 82) + id)
                }
            }
            StringCipher.decode(byteArrayOf(), 150) -> {
                // 该广播无需处理
            }
        }
    }
}
