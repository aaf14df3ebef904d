package app.cleanup.landing.content

import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.storage.util.FragmentReplacer
import app.service.hub.fragment.ServiceFragment
import app.cleanup.scenes.R
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import o0OoOOo0.o0o0O00.o0OO000O
import strings.cipher.ByteDecoder

class LandingNewsFragment : BaseBindingFragment() {


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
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

    override fun initData() {
    }

    override fun initView() {

        val news = ServiceFragment.getInstance().createFragment(
            0,
            ByteDecoder.decode(byteArrayOf(), 202)
        )

        if (news != null) {

            FragmentReplacer.instance.commitFragment(
                childFragmentManager,
                news,
                R.id.landing_content_news,
                StringDecoder.decode(byteArrayOf(), 227)
            )

            val landing = (mModel as ScenesViewModel).scene

            val maps = HashMap<String, String>()
            maps[StringDecoder.decode(byteArrayOf(), 233)] = ByteDecoder.decode(byteArrayOf(), 158)
            maps[ByteDecoder.decode(byteArrayOf(), 98)] = landing.sceneInfo.sceneName
            maps[StringDecoder.decode(byteArrayOf(), 86)] = ByteDecoder.decode(byteArrayOf(), 74)
            AppLifecycleDispatcher.instance.logEventWithParams(StringDecoder.decode(byteArrayOf(), 161), maps)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
