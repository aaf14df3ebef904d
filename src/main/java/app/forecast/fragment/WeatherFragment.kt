/*
 * Shows the current city's name and opens the city picker or the share sheet from the weather
 * page. The name comes from the activity's HomeViewModel, observed for as long as the view lives.
 * A RecordItem posted on the EventBus is turned into a CityEntity and written to
 * CityManager.currentCity. The fragment stays on the bus from onCreate to onDestroy, so it still
 * receives picks while its view is gone.
 */
package app.forecast.fragment

import android.content.Intent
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
import app.model2.RecordItem
import app.weather.ui.home.viewmodel.HomeViewModel
import base.data.Resource
import com.tz.gg.zz.citypicker.ui.CityPickerActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import weather.manager.CityManager
import weather.model.city.CityEntity

/**
 * The weather page of the weather home: the current city, and sharing it as a card. Tapping the city opens the
 * city picker; the city it publishes on the bus becomes the current city.
 */
class WeatherFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onCityPicked(city: RecordItem) {
        // Only the picked name carries over into the new CityEntity, wrapped in a Resource.
        CityManager.currentCity.value = Resource(CityEntity(city.name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.forecast_fragment_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cityText = view.findViewById<TextView>(R.id.weather_city)
        // Scoped to the activity, so the fragment shares the model instance with its host; the
        // view's lifecycle owner drops the observer when the view is destroyed.
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java).liveData.observe(viewLifecycleOwner) {
            // A null resource or null data leaves the text empty.
            cityText.text = (it?.data as CityEntity?)?.cityName()
        }
        cityText.setOnClickListener { startActivity(Intent(requireContext(), CityPickerActivity::class.java)) }
        view.findViewById<View>(R.id.weather_share).setOnClickListener {
            // Shown through the child fragment manager with no tag.
            ShareWeatherFragment(ShareWrap()).show(childFragmentManager, null)
        }
    }
}
