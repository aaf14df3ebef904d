package app.ui.base

import android.os.Bundle

import com.vellafen.baselib.view.loading.LoadingDialog

abstract class BaseActivity : app.ui.base2.BaseActivity() {


    open fun initContentView() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun setupState(bundle: Bundle?)

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /** The scheduler its pages' loads are observed on: the main thread, where the activity's views live. */
    val schedulerProvider = app.core.scheduler.SchedulerProvider { io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread() }


    override fun onInitState(bundle: Bundle?) {
        setupState(bundle)
    }


    override fun onInitLayout() {
        initContentView()
        initViews()
    }

}
