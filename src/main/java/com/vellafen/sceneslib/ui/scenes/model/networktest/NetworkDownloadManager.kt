package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.api.DownloadApi
import app.network.progress.ProgressInterceptor
import app.network.progress.ProgressListener
import app.network.test.DownloadProgressListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Downloads a test file for the speed test through [DownloadApi], reporting each read to [progressListener]
 * (through [DownloadProgressListener]); stops with the page that owns it ([owner]) or on [stop].
 */
class NetworkDownloadManager(owner: LifecycleOwner) {

    /** The speed test's listener (set by the page's view model). */
    var listener: ProgressListener? = null

    /** Hears each read of the running download. */
    var progressListener: ProgressListener? = null

    val running = AtomicBoolean(false)

    private var call: Call<ResponseBody>? = null

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop()
            }
        })
    }

    fun download(url: String, progressListener: ProgressListener) {
        this.progressListener = progressListener
        val readListener = DownloadProgressListener(this, Ref.LongRef(), Ref.LongRef())
        val api = Retrofit.Builder()
            .baseUrl(url.substringBeforeLast('/') + "/")
            .client(OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor(readListener)).build())
            .build()
            .create(DownloadApi::class.java)
        call = api.downloadFile(url).also {
            it.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // reading the body is the measured transfer
                    response.body()?.use { it.source() }
                    if (running.get()) {
                        readListener.onDone(response.isSuccessful)
                    }
                    stop()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (running.get()) {
                        readListener.onFailed(t)
                    }
                    stop()
                }
            })
        }
    }

    /** Ends the download (once) and tells the listener that it closed. */
    fun stop() {
        call?.cancel()
        if (running.compareAndSet(true, false)) {
            progressListener?.onClose()
        }
    }
}
