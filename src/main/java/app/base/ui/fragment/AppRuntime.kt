package app.base.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

/**
 * A binding page of the lock module: [initLayout] runs once the view exists, [scope] lives with the view,
 * [bindUntilDestroy] ends an Rx stream when the view goes.
 */
abstract class AppRuntime<B : ViewDataBinding> : app.base.common.core.ui.page.AppRuntime<B>() {
    private val viewDestroyed = PublishSubject.create<Unit>()

    val scope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    fun binding(): B = binding

    open fun initLayout() {}

    fun <T> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { it.takeUntil(viewDestroyed) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onDestroyView() {
        viewDestroyed.onNext(Unit)
        super.onDestroyView()
    }
}
