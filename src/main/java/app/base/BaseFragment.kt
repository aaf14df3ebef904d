/*
 * Runs a subclass's data, view and observer setup on the first onResume after each view creation.
 * It also dismisses the lazily built loading dialog when the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * 加载过页面
     */
    var viewCreated = false

    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun initObserver()

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before setup runs, so a later resume of the same view skips it. Only
        // a fresh onViewCreated turns it on again.
        if (viewCreated) {
            viewCreated = false
            initData()
            initView()
            initObserver()
        }
    }
}
