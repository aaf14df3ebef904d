/*
 * Shows the name of the first selected scene and launches that scene when the name is tapped. The
 * selection is read from the ScenesViewModel shared through the activity's store.
 */
package app.cleanup.landing.content

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.cleanup.scenes.R
import app.config.AppConfigWriter
import app.landing.databinding.ClItemBindingBase
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun initData() {
    }

    override fun getViewModel(): BaseViewModel {
        // Reuses the view model kept in the activity's store, or creates and stores a new one
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {

        // A null selection list leaves clickedId null; otherwise the first entry is taken.
        val clickedId =
            (mModel as ScenesViewModel).getScene().pickSelectedIds()?.get(0)

        // Stays null with no selection, so the text view shows nothing.
        var sceneName: String? = null
        if (clickedId != null) {
            sceneName = (mModel as ScenesViewModel).getScene().getSceneName(clickedId)
        }


        // The cast requires the layout's generated binding to be a ClItemBindingBase.
        val binding = mBinding as ClItemBindingBase
        binding.sceneNameText.text = sceneName

        binding.sceneNameText.setOnClickListener {

            // AppConfigWriter.flush runs only for id 19, and always before that scene is launched.
            if (clickedId != null && clickedId == 19) {
                AppConfigWriter.flush()
            }

            // With no selected id, a tap does nothing. requireContext throws if the fragment is no
            // longer attached.
            if (clickedId != null) {
                ScenesManager.instance.launch(requireContext(), clickedId)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
