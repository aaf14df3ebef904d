/*
 * Shows a landing header that plays a Lottie animation and fills its title and description from
 * the activity-scoped ScenesViewModel's scene configuration. It can also enlarge the ad container.
 * getViewModel supplies the shared model, and initView reads it after binding to set every view.
 */
package app.scenes.landing.header

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.landing.R
import app.landing.databinding.LandingSpeedBinding
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import support.strings.StringDecoder

class SpeedLandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initView() {
        with(mBinding as LandingSpeedBinding) {
            lottieAnimation.apply {
                setAnimation(StringDecoder.decode(byteArrayOf(), 88))
                speed = 1.toFloat()
                // In Lottie, a repeatCount of 1 means one repeat after the first run, so the
                // animation plays twice at normal speed.
                repeatCount = 1
                playAnimation()
            }
            titleText.text = (mModel as ScenesViewModel).getSceneConfig().title
            descText.text = (mModel as ScenesViewModel).getSceneConfig().description

            // The ad container gets a fixed height of 300 pixels only when the scene type is 10
            // and the scene house also asks for an expanded header. Otherwise the height from the
            // layout is kept.
            if ((mModel as ScenesViewModel).getSceneConfig().type == 10 &&
                ScenesManager.getSceneHouse().shouldExpandHeader()
            ) {
                adContainer.layoutParams = adContainer.layoutParams.apply {
                    height = 300
                }
                adContainer.requestLayout()
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
