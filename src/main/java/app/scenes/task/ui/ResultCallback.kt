package app.scenes.task.ui

import app.model.data.Consumer
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * Passes the load result through a helper call to the fragment's pending callback, then clears it
 * so it fires at most once.
 */
internal class ResultCallback<T>(private val fragment: TaskSceneFragment) : Consumer<T> {

    override fun accept(value: T) {
        val success = TextHelper.decodeFlag(ByteArray(0), 190, value as Boolean)
        fragment.pendingCallback?.consume(fragment, success)
        fragment.pendingCallback = null
    }

}
