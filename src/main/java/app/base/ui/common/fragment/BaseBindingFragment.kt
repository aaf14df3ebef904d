package app.base.ui.common.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base2.UninstallCleanScenes
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A page whose view is the root of the binding that [createBinding] makes ([binding], null until the view exists). */
abstract class BaseBindingFragment : UninstallCleanScenes() {
    var binding: ViewDataBinding? = null

    private val destroyed = CompletableSubject.create()

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding

    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        createBinding(inflater, container).also { binding = it }.root

    fun requireBinding(): ViewDataBinding = binding ?: throw IllegalStateException("no view")

    /** Ends the stream when the page is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { it.takeUntil(destroyed.toObservable<T>()) }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onComplete()
    }
}
