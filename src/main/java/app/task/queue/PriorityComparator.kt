/*
 * Sorts tasks by priority alone, descending; equal priorities compare as zero.
 */
package app.task.queue

import java.util.Comparator

object PriorityComparator : Comparator<Task> {
    // higher priority first
    override fun compare(t1: Task, t2: Task) = t2.priority - t1.priority
}
