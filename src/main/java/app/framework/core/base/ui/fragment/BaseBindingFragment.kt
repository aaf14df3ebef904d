package app.framework.core.base.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.base.common.core.ui.page.AppRuntime
import kotlinx.coroutines.CoroutineScope

/** A fragment whose view is the root of the binding that [onCreateBindingView] makes ([binding]). */
abstract class BaseBindingFragment : AppRuntime<ViewDataBinding>() {

    abstract fun onCreateBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBindingView(layoutInflater, container)

    /** The coroutine scope of the page's view: its jobs end with the view. */
    fun getScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
}
