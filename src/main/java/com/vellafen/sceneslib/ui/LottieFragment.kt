package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.model.data.Consumer
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel

/**
 * Base of a scene's page: once the page is first shown it plays the page's animation ([doAnimation]) and, when
 * that reports, runs the page's work ([doWork]); the page reports its end through its own callback.
 * [doCancel] runs when the page's view goes away, [onShowChanged] when the page is hidden or shown again.
 */
abstract class LottieFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B, VM>() {

    abstract fun doAnimation(callback: Consumer<Boolean>)

    abstract fun doWork(callback: Consumer<Boolean>)

    abstract fun doCancel(callback: Consumer<Boolean>)

    abstract fun onShowChanged(show: Boolean)

    override fun initData() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        doAnimation(Consumer {
            if (isAdded && view != null) {
                doWork(Consumer { })
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onShowChanged(!hidden)
    }

    override fun onDestroyView() {
        doCancel(Consumer { })
        super.onDestroyView()
    }
}
