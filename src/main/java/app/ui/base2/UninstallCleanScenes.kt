package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base fragment of the app's pages (the class name is the renaming's).
 * The root view is the one onCreateRootView gives (binding pages), else getLayoutRes() inflated;
 * initLayout() runs once the view exists; onFirstVisible() runs once, the first time the page is
 * resumed and not hidden (pages shown later by show/hide run getOnFirstVisibleRunner() themselves).
 */
abstract class UninstallCleanScenes : Fragment() {

    private var firstVisibleDone = false

    private val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateRootView(inflater, container) ?: inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    open fun initLayout() {}

    open fun onFirstVisible() {}

    fun getOnFirstVisibleRunner(): Runnable = onFirstVisibleRunner

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }
}
