package weather.manager

import androidx.lifecycle.MutableLiveData
import base.data.Resource

/** The weather module's current city, as the pages observe it. */
object CityManager {
    @JvmField
    val currentCity = MutableLiveData<Resource<*>>()
}
