/*
 * Pushes each list emitted by the task view model into the fragment's shared adapter, attaching
 * that adapter to the recycler view when the helper call returns null, then redraws every row.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.ad.response.databinding.TaskSceneBinding
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

internal class ListObserver<T>(private val fragment: TaskSceneFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast is unchecked, so any non-List value fails here.
        val items = value as List<Any>

        if (TextHelper.adapterOf(ByteArray(0), 67, (fragment.binding as TaskSceneBinding).recyclerView) == null) {
            (fragment.binding as TaskSceneBinding).recyclerView.setAdapter(fragment.adapter)
        }

        val adapter = fragment.adapter
        adapter.items = items

        adapter.notifyDataSetChanged()
    }

}
