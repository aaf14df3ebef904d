package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.model.SceneRank
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The red-packet speed test: each row names an app and the address of its server ([SceneRank.key]); a query
 * connects to that server and keeps the time it took in the row's [SceneRank.order] (milliseconds; -1 when the
 * server could not be reached). [progress] is the share of the current run's queries that have ended.
 * A run is the set of queries started with one [startTime]; [taskCount] is how many it holds.
 */
class EnvelopeTestViewModel : ViewModel() {

    val sceneList = MutableLiveData<List<SceneRank>>()
    val progress = MutableLiveData<Int>()

    var isConnected = false
    var isReady = false
    var taskCount = 0
    var startTime = 0L

    private var runStart = -1L
    private var doneCount = 0

    /** Queries the server of [list]'s item at [index], then shows the item's result and the run's progress. */
    fun queryOptScene(list: List<SceneRank>, index: Int) {
        val item = list[index]
        if (runStart != startTime) {
            runStart = startTime
            doneCount = 0
        }
        val run = runStart
        val total = taskCount
        viewModelScope.launch {
            item.order = withContext(Dispatchers.IO) { measure(item.key) }
            sceneList.value = list
            if (run == runStart && total > 0) {
                doneCount++
                progress.value = doneCount * 100 / total
            }
        }
    }

    /** Milliseconds to open a connection to [address] (a host, host:port or URL), or -1 when that fails. */
    private fun measure(address: String): Int {
        val uri = Uri.parse(if (address.contains("://")) address else "https://$address")
        val host = uri.host?.takeIf { it.isNotEmpty() } ?: return -1
        val port = if (uri.port > 0) uri.port else if (uri.scheme == "http") 80 else 443
        val start = System.nanoTime()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, port), TIMEOUT_MILLIS) }
            ((System.nanoTime() - start) / 1_000_000).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 3000
    }
}
