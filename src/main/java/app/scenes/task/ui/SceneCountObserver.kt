/*
 * Redraws only the adapter row whose index the observed LiveData emits.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer

internal class SceneCountObserver<T>(private val fragment: TaskSceneFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value becomes -1, which the range check skips, as does any index at or past the
        // item count.
        val idx = (value as Int?) ?: -1
        val adapter = fragment.adapter
        val count = adapter.items.size
        if (idx >= 0 && count > idx) {
            adapter.notifyItemChanged(idx)
        }
    }
}
