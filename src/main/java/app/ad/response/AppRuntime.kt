/*
 * Lets a subclass build a page's binding: the base fragment's createBinding passes its inflater
 * and its possibly null container straight on to onCreateBinding.
 */
package app.ad.response

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.fragment.BaseBindingFragment

/** A binding page whose binding [onCreateBinding] makes. */
abstract class AppRuntime : BaseBindingFragment() {
    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, viewGroup)
}
