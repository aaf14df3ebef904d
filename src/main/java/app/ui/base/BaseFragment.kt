/*
 * Fragment base that runs initData and then initView on first visibility, and keeps one lazily
 * created loading dialog that showLoading and hideLoading show and hide.
 */
package app.ui.base

import com.vellafen.baselib.view.loading.LoadingDialog

import app.ui.base2.UninstallCleanScenes

abstract class BaseFragment:UninstallCleanScenes() {

    private val mLoadingDialog by lazy{LoadingDialog(requireContext())}

    /**
     * The message is set even while the dialog is showing, so a second call updates its text
     * without showing it again.
     */
    fun showLoading(msg:String = ""){
        mLoadingDialog.message = msg
        if(!mLoadingDialog.isShowing){
            mLoadingDialog.show()
        }
    }

    fun hideLoading(){
        if(mLoadingDialog.isShowing){
            mLoadingDialog.dismiss()
        }
    }

    override fun initLayout() {
    }

    override fun onFirstVisible() {
        initData()
        initView()
    }

    abstract fun initData()
    abstract fun initView()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getOnFirstVisibleRunner().run()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Also installs FragmentBackKeyListener, so the back key does not close the dialog.
     */
    fun setCanceledOnTouchOutside(status:Boolean){
        mLoadingDialog.setOnKeyListener(FragmentBackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(status)
    }

}
