/*
 * Home screen fragment, routed by ARouter under the given path. It shares HomeViewModel with its
 * host activity and uses the sunny toolbar background. It refreshes the weather view whenever the
 * view model's live data emits, and supplies a WeatherFragment as its child page.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.forecast.R
import app.forecast.fragment.WeatherFragment
import app.weather.sdk.tracking.Tracker
import app.weather.ui.databinding.HomeBinding
import app.weather.ui.home.base.BaseFragment
import app.weather.ui.home.viewmodel.HomeViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment :
     BaseFragment<HomeBinding>() {
    override fun initLayout() {
        super.initLayout()
        binding.toolbarBackground.setBackgroundResource(R.drawable.toolbar_bg_sunny)
        // The fragment itself is the lifecycle owner here, so updates stop only when the fragment
        // is destroyed.
        viewModel.liveData.observe(this) {
            //刷新数据
            binding.weatherView.refresh()
        }
    }

    override fun createViewModel(): HomeViewModel {
        // Scoped to the activity, so every fragment in it gets the same HomeViewModel; throws if
        // not attached.
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun createFragment(): Fragment {
        return WeatherFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns a fresh AtomicBoolean on every onCreate instead of setting the existing one.
        Tracker.enabled = AtomicBoolean(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
