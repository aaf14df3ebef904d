package app.weather.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import base.data.Resource
import weather.manager.CityManager

/** The weather home's model, shared by the home and its weather page: the current city. */
class HomeViewModel : ViewModel() {
    val liveData: LiveData<Resource<*>> = CityManager.currentCity
}
