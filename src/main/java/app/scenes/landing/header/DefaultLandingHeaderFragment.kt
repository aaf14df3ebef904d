/*
 * Shows a landing header whose title and description come from the scene configuration in a
 * ScenesViewModel shared through the host activity. getViewModel supplies that model, and initView
 * reads it to fill the two text views. initData loads nothing.
 */
package app.scenes.landing.header

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.landing.R
import app.landing.databinding.LandingDefaultBinding
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel

class DefaultLandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // Both casts assume the binding is a LandingDefaultBinding and the model is a
        // ScenesViewModel. If either is not, a ClassCastException is thrown.
        with(mBinding as LandingDefaultBinding) {
            titleText.text = (mModel as ScenesViewModel).getSceneConfig().title
            descText.text = (mModel as ScenesViewModel).getSceneConfig().description
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
