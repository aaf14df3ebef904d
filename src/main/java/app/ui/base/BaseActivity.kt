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


    override fun onInitState(bundle: Bundle?) {
        setupState(bundle)
    }


    override fun onInitLayout() {
        initContentView()
        initViews()
    }

}
