/*
 * A fragment base whose view comes from a binding the subclass inflates in a two-argument
 * onCreateView; the framework overload stores that binding and returns its root.
 */
package lib.base.common.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the root of the binding it makes ([getViewBinding]). */
abstract class BaseFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).also { viewBinding = it }.root

    /**
     * This throws if it is called before onCreateView has stored a binding.
     */
    fun getViewBinding(): ViewDataBinding = viewBinding!!
}
