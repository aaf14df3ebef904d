/*
 * Launches a suspend block in a ViewModel's scope, so the job is cancelled along with that
 * ViewModel.
 */
package app.util

import androidx.lifecycle.ViewModel

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeUtil {
    fun <T> launchTask(viewModel: ViewModel, block: suspend () -> T?): Job {
        return viewModel.viewModelScope.launch {
            try {
                // The block's result is dropped, and any Throwable it throws, including
                // cancellation, is printed here instead of reaching the scope.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
