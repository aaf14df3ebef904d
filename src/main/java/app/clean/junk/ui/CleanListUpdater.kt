/*
 * Recomputes a list view model's range from a new list of PageData and publishes it through the
 * model's ranges holder.
 */
package app.clean.junk.ui

import app.model3.PageData
import app.page.viewmodel.ListViewModel

class CleanListUpdater constructor(
    private val owner: JunkListObserver<*>,
) : Function1<ArrayList<PageData>, Unit> {

    override fun invoke(items: ArrayList<PageData>) {
        val fragment = owner.fragment

        val model = fragment.mModel as ListViewModel

        model.range.entries = ArrayList()

        val range = model.range
        // Both bounds restart at zero on each call and then each receives the sum of all
        // timestamps, so timestamps 5 and 7 give 12 for both.
        range.startTime = 0
        range.endTime = 0

        items.forEach {
            val range1 = model.range
            range1.startTime += it.timestamp
            range1.endTime += it.timestamp
        }

        model.range.entries?.clear()
        model.range.entries?.addAll(items)
        model.ranges.value = model.range
    }
}
