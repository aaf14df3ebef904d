package app.storage.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Describe: 简单封装Dispatchers.Main协程构造器
 */
object ScopeLauncher {
    private val mainDispatcher = lazy {
        MainScope()
    }

    fun <T : Any?> launch(block: suspend () -> T): Job {
        return mainDispatcher.value.launch {
            runCatching {
                block()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /** Runs [block] on the IO dispatcher (file scans and deletes), reporting its failure like [launch]. */
    fun <T : Any?> launchIO(block: suspend () -> T): Job {
        return mainDispatcher.value.launch(Dispatchers.IO) {
            runCatching {
                block()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
