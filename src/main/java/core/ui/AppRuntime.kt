/*
 * A fragment base that inflates its view through a binding the subclass makes, ties that binding
 * to the view lifecycle, and calls onFirstVisible once, at the first resume while not hidden.
 */
package core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the root of the binding that [inflateBinding] makes; [onFirstVisible] runs when it first shows. */
abstract class AppRuntime : Fragment() {
    private var binding: ViewDataBinding? = null
    private var shown = false

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun initLayout() {}

    open fun onFirstVisible() {}

    /**
     * This throws if it is called before onCreateView has stored a binding.
     */
    fun binding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = inflateBinding(inflater, container)
        binding = b
        // The view's lifecycle owner, not the fragment's, lets LiveData in the layout stop
        // updating once the view is destroyed.
        b.lifecycleOwner = viewLifecycleOwner
        // initLayout runs after the binding is stored, so it can already use binding().
        initLayout()
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // A resume while hidden does not count, and shown is never reset, so onFirstVisible runs
        // at most once per instance.
        if (!shown && !isHidden) {
            shown = true
            onFirstVisible()
        }
    }
}
