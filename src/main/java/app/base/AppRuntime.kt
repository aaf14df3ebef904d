package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.base2.UninstallCleanScenes

/**
 * Base of the out-of-app popup pages (the class name is the renaming's): the page's root is the binding
 * that createBinding gives; viewScope runs with the page's view.
 */
abstract class AppRuntime : UninstallCleanScenes() {

    private var pageBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = pageBinding!!

    fun binding(): ViewDataBinding = binding

    val viewScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        createBinding(inflater, container).also { pageBinding = it }.root
}
