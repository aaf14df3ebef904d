/*
 * Sets up a home fragment from its binding type. onCreateView finds the subclass's binding class
 * by reflection and calls its static inflate. onViewCreated then puts the page from createFragment
 * into the weather_view area once.
 */
package app.weather.ui.home.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.forecast.R
import app.weather.ui.home.viewmodel.HomeViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the weather module's home: inflates the binding the subclass names, shows the page it makes
 * ([createFragment]) in the content area and keeps the model it makes ([createViewModel]).
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    val viewModel: HomeViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): HomeViewModel

    abstract fun createFragment(): Fragment

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This works only when the concrete class names its binding directly, as in X :
        // BaseFragment<HomeBinding>, which yields HomeBinding.class; a deeper subclass has an
        // unparameterized superclass, and the cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    open fun initLayout() {
        // The check keeps a page that the fragment manager already restored from being replaced by
        // a new one.
        if (childFragmentManager.findFragmentById(R.id.weather_view) == null) {
            childFragmentManager.beginTransaction().replace(R.id.weather_view, createFragment()).commitNow()
        }
    }
}
