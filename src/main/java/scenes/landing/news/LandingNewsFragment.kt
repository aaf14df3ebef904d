/*
 * Shows a scene's landing screen. It picks one landing style when the fragment is constructed,
 * then renders a styled landing view and a landing fragment into two containers of the binding.
 * The view model comes from the hosting activity's ViewModelProvider with SceneViewModelFactory,
 * so the scene data read in initView is shared with that activity. Both ways out, system back and
 * the toolbar navigation icon, report an analytics event first, then route with ARouter and finish
 * the activity.
 */
package scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.DeviceInfo
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import com.app.scenes.R
import app.landing.databinding.LandingNewsBinding
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import com.base.ui.widget.style.background.backgroundRes
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringDecoder

class LandingNewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    /**
     * Assigned once in init and fixed for this instance, so a newly created fragment may draw a
     * different style.
     */
    private val landingStyle: ScenesLandingStyle

    init {
        // Pick one of the enabled landing styles at random; with none enabled, the news style
        val list = mutableListOf<ScenesLandingStyle>()
        // Example: speed-up and clean enabled with DeviceInfo already started gives [SPEED,
        // CLEAN], so one of those two is chosen with equal chance.
        with(ScenesManager) {
            if (superConfigMGR.isEnableSpeedUp()) {
                list.add(ScenesLandingStyle.SPEED)
            }
            if (superConfigMGR.isEnableClean()) {
                list.add(ScenesLandingStyle.CLEAN)
            }
            if (!DeviceInfo.isStarted()) {
                list.add(ScenesLandingStyle.NEWS)
            }
        }

        // randomOrNull returns null only for an empty list, e.g. both flags off and DeviceInfo
        // started, which falls back to NEWS.
        landingStyle = list.randomOrNull() ?: ScenesLandingStyle.NEWS
    }

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 245)
        }

        /**
         * Joins the scene name of every selected id, each followed by '+', so ids named A and B
         * give "A+B+"; no selected ids give an empty string.
         */
        private fun reportLandingEvent(fragment: LandingNewsFragment) {
            val model = fragment.mModel as ScenesViewModel
            val landingPage = model.getScene()
            val info = landingPage.getSceneInfo()
            val event = HashMap<String, String>()
            var conditions = ""
            landingPage.selectedIds.forEach {
                conditions += "${landingPage.getSceneName(it)}+"
            }
            // The reported parameters depend on the landing result type
            when (landingPage.landingType) {
                // For any landingType other than 202 or 201, only the two common entries set below
                // are sent.
                202 -> {
                    event[ByteStringDecoder.decode(byteArrayOf(), 231)] = ByteStringDecoder.decode(byteArrayOf(), 130)
                }
                // Only this type attaches the joined conditions string.
                201 -> {
                    event[StringDecoder.decode(byteArrayOf(), 98)] = conditions
                }
            }
            event[StringDecoder.decode(byteArrayOf(), 124)] = info.sceneName
            event[ByteStringDecoder.decode(byteArrayOf(), 32)] = StringDecoder.decode(byteArrayOf(), 76)
            AppLifecycleDispatcher.instance.logEventWithParams(StringDecoder.decode(byteArrayOf(), 248), event)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun getViewModel(): BaseViewModel {
        val model = ViewModelProvider(requireActivity(), SceneViewModelFactory())
        return model.get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // The callback is created enabled, so it takes over every back press sent to the
        // activity's dispatcher once added.
        activity?.onBackPressedDispatcher?.run {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The event is reported before routing and finishing, while the fragment is
                    // still attached and requireActivity does not throw.
                    reportLandingEvent(this@LandingNewsFragment)
                    ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 124)).navigation()
                    requireActivity().finish()
                }
            }.also {
                addCallback(it)
            }
        }
        (mBinding as LandingNewsBinding).managerHeader.managerRoot.setBackgroundResource(backgroundRes(requireContext()))
        (mBinding as LandingNewsBinding).managerHeader.toolbar.apply {
            // The title is the scene name from the shared view model's scene config.
            title = (mModel as ScenesViewModel).getSceneConfig().sceneName
            setNavigationOnClickListener {
                reportLandingEvent(this@LandingNewsFragment)
                ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 255)).navigation()
                requireActivity().finish()
            }
        }
        (mModel as ScenesViewModel).getScene()
            .showStyledLanding(requireActivity(), (mBinding as LandingNewsBinding).scenesNewsContainer, landingStyle)

        (mModel as ScenesViewModel).getScene()
            .showLandingFragment(requireActivity(), (mBinding as LandingNewsBinding).scenesContentContainer, landingStyle)

    }

    /**
     * Nothing is loaded here; all content is set up in initView.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
