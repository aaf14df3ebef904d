package app.common.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** A main-thread worker for a page's tasks; it is disposed (pending tasks dropped) when the page is destroyed. */
fun scheduler(owner: LifecycleOwner): Scheduler.Worker {
    val worker = AndroidSchedulers.mainThread().createWorker()
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = worker.dispose()
    })
    return worker
}
