/*
 * Base fragment that connects its view model's UI events to an EventObserver in onCreate and runs
 * initData once, on the first onResume. Subclasses supply getViewModel, which must already work by
 * onCreate.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import app.ui.base2.UninstallCleanScenes

abstract class BaseFragment : UninstallCleanScenes() {
    private var dataInitialized = false

    private fun getEventHandler() = EventObserver<UiEvent>(this)

    abstract fun getViewModel(): BaseViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be of this activity type; the cast fails otherwise
        val activityComponent = context as androidx.appcompat.app.AppCompatActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewModel().uiEvents.observe(this, getEventHandler())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is held on this instance only, so a recreated fragment loads its data again,
        // while later resumes of the same instance skip initData.
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    /**
     * 延迟加载数据
     */
    protected open fun initData() {

    }
}
