package app.base.lib.core.di.component

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.manager.ConfigHolder

/** Runs the tasks handed to it on the main thread, in order, while its host is not destroyed. */
class PriorityQueue2(private val host: LifecycleOwner) {

    fun submit(task: Runnable) {
        ConfigHolder.post {
            if (host.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
    }
}
