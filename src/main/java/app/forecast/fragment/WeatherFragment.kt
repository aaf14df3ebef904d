package app.forecast.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.forecast.R
import app.model.ShareWrap
import app.share.social.ShareWeatherFragment
import app.weather.ui.home.viewmodel.HomeViewModel
import weather.model.city.CityEntity

/** The weather page of the weather home: the current city, and sharing it as a card. */
class WeatherFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.forecast_fragment_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cityText = view.findViewById<TextView>(R.id.weather_city)
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java).liveData.observe(viewLifecycleOwner) {
            cityText.text = (it?.data as CityEntity?)?.cityName()
        }
        view.findViewById<View>(R.id.weather_share).setOnClickListener {
            ShareWeatherFragment(ShareWrap()).show(childFragmentManager, null)
        }
    }
}
