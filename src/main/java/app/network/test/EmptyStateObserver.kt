/*
 * Shows the included empty-text view when the helper check on the Boolean value passes; otherwise
 * it hides the view only if it is visible, using INVISIBLE so it keeps its layout space.
 */
package app.network.test

import android.view.View
import androidx.lifecycle.Observer

class EmptyStateObserver<T>(private val binding: NetworkTestFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val value = t as Boolean?
        if (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOoO0o(byteArrayOf(), 131, value)) {
            binding.binding.included.emptyText.visibility = View.VISIBLE
        } else if (binding.binding.included.emptyText.visibility == View.VISIBLE) {
            binding.binding.included.emptyText.visibility = View.INVISIBLE
        }
    }
}
