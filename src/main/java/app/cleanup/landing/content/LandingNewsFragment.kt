/*
 * Hosts a news fragment inside the landing screen and records that it was shown. The view model
 * comes from the activity's store, so this fragment and others in the same activity that ask for
 * ScenesViewModel share one instance. That shared scene supplies the scene name for the analytics
 * event.
 */
package app.cleanup.landing.content

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.storage.util.FragmentReplacer
import app.service.hub.fragment.ServiceFragment
import app.cleanup.scenes.R
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import strings.cipher.ByteDecoder

class LandingNewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }


    override fun getViewModel(): BaseViewModel {
        // Reuses the view model kept in the activity's store, or creates and stores a new one
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {

        // createFragment may return null; in that case nothing is embedded and no event is logged.
        val news = ServiceFragment.getInstance().createFragment(
            0,
            ByteDecoder.decode(byteArrayOf(), 202)
        )

        if (news != null) {

            // The child fragment manager ties the embedded fragment to this fragment rather than
            // to the activity.
            FragmentReplacer.commitFragment(
                childFragmentManager,
                news,
                R.id.landing_content_news,
                StringDecoder.decode(byteArrayOf(), 227)
            )

            // The cast holds because getViewModel always returns a ScenesViewModel.
            val landing = (mModel as ScenesViewModel).getScene()

            // Three event parameters; one carries the current scene's name.
            val maps = HashMap<String, String>()
            maps[StringDecoder.decode(byteArrayOf(), 233)] = ByteDecoder.decode(byteArrayOf(), 158)
            maps[ByteDecoder.decode(byteArrayOf(), 98)] = landing.getSceneInfo().sceneName
            maps[StringDecoder.decode(byteArrayOf(), 86)] = ByteDecoder.decode(byteArrayOf(), 74)
            // Logged only after the embed has been committed, so the event is never sent when no
            // fragment was created.
            AppLifecycleDispatcher.instance.logEventWithParams(StringDecoder.decode(byteArrayOf(), 161), maps)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
