package app.core.scheduler

import io.reactivex.rxjava3.core.Scheduler

/** Gives the scheduler that a host's page work is observed on (a page activity hands out its own). */
fun interface SchedulerProvider {
    fun scheduler(): Scheduler
}
