package app.cleanup.landing.content

import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.cleanup.scenes.R
import app.config.AppConfigWriter
import app.landing.databinding.ClItemBindingBase
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o0OoOOo0.o0o0O00.o0OO000O

class LandingReportFragment : BaseBindingFragment() {


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun initData() {
    }

    override fun getViewModel(): BaseViewModel {
        // Reuses the view model kept in the activity's store, or creates and stores a new one
        val activity = requireActivity()
        val factory = SceneViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = TextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore.o00OOOO0[key]
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is o0OO000O.o0o0o00O_2) {
                ((factory as Any) as o0OO000O.o0o0o00O_2).oo0O00O0(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is o0OO000O.oooO00o0) {
                ((factory as Any) as o0OO000O.oooO00o0).oooO00o0(key, ScenesViewModel::class.java)
            } else {
                factory.o00OOOO0(ScenesViewModel::class.java)
            }
            val previous = viewModelStore.o00OOOO0.put(key, viewModel)
            previous?.o0o0o00O()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {

        val clickedId =
            (mModel as ScenesViewModel).getScene().pickSelectedIds()?.get(0)

        var sceneName: String? = null
        if (clickedId != null) {
            sceneName = (mModel as ScenesViewModel).getScene().getSceneName(clickedId)
        }


        val binding = mBinding as ClItemBindingBase
        binding.sceneNameText.text = sceneName

        binding.sceneNameText.setOnClickListener {

            if (clickedId != null && clickedId == 19) {
                AppConfigWriter.instance.flush()
            }

            if (clickedId != null) {
                ScenesManager.instance().launch(requireContext(), clickedId)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
