/*
 * Holds LiveData for network-test results and runs a latency test. A shell command is built from a
 * host string and run on the IO dispatcher. Its output is parsed into a delay that is posted to
 * delayLiveData.
 */
package app.network.test

import app.context.value.NamedValue
import app.ui.base2.BaseViewModel
import app.dialog.RangeHeaderParser
import app.dialog.ShellExecutor
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData

/**
 * <p><b>类的描述：</b>网络工具VM</p>
 */
class NetworkTestViewModel : BaseViewModel() {

    internal var job: Job? = null
    internal var downloadManager: NetworkDownloadManager? = null
    private var testing = false
    val speedLiveData = MutableLiveData<NamedValue<Long>>()
    val progressLiveData = MutableLiveData<Float>()
    val delayLiveData = MutableLiveData<Int>()

    companion object {
        private val TAG = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 26)
    }

    /**
     * 测试延时
     */
    suspend fun testNetDelay() {
        val singleHosts = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 162)
        val cmd = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 204) + singleHosts
        var result: ShellExecutor.CommandResult? = null
        // withContext suspends until the command finishes, so result is assigned before the check
        // below reads it.
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(cmd)
        }
        if (result?.stdout.isNullOrEmpty()) {
            // setValue runs on the caller's dispatcher after withContext returns, so testNetDelay
            // must be called from a main-thread coroutine; -1 marks empty or missing output, so
            // observers can tell it from a parsed delay.
            delayLiveData.setValue(-1)
        } else {
            val parse = RangeHeaderParser.parseRange(singleHosts, result?.stdout ?: "")
            delayLiveData.setValue(parse.secondIndex)
        }
    }

}
