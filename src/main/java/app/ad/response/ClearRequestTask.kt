/*
 * Rx Action that clears the fragment's held disposable by setting it to null.
 */
package app.ad.response

import io.reactivex.rxjava3.functions.Action

class ClearRequestTask(val holder: NewsFeedTabFragment) : Action {
    override fun run() {
        holder.disposable = null
    }
}
