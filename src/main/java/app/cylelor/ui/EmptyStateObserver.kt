package app.cylelor.ui

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(private val views: CleanDocumentFragment) : Observer<List<T>?> {

    override fun onChanged(it: List<T>?) {
        if (it!!.isEmpty()) {
            //不可清理

            views.binding.cleanButton.isEnabled = false
            views.binding.cleanButton.alpha = 0.5f
            views.binding.cleanHint.isClickable = false
            views.binding.cleanHint.alpha = 0.5f
        } else {
            views.binding.cleanButton.isClickable = true
            views.binding.cleanButton.alpha = 1f
            views.binding.cleanHint.isEnabled = true
            views.binding.cleanHint.alpha = 1f
        }

    }
}
