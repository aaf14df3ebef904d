/*
 * Observes a nullable list and toggles the clean button and hint: disabled and half-transparent
 * when the list is empty, enabled and opaque otherwise.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(private val views: CleanDocumentFragment) : Observer<List<T>?> {

    override fun onChanged(it: List<T>?) {
        // A null list throws NullPointerException here rather than counting as empty.
        if (it!!.isEmpty()) {
            //不可清理

            views.mBinding.cleanButton.isEnabled = false
            views.mBinding.cleanButton.alpha = 0.5f
            views.mBinding.cleanHint.isEnabled = false
            views.mBinding.cleanHint.alpha = 0.5f
        } else {
            views.mBinding.cleanButton.isEnabled = true
            views.mBinding.cleanButton.alpha = 1f
            views.mBinding.cleanHint.isEnabled = true
            views.mBinding.cleanHint.alpha = 1f
        }

    }
}
