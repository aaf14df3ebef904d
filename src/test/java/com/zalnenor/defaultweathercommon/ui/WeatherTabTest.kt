/*
 * Opens the Weather tab of the main page and checks that it hosts a resumed weather page. The
 * page's city label must follow CityManager.currentCity.
 */
package com.zalnenor.defaultweathercommon.ui

import android.widget.TextView
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.forecast.R
import app.forecast.fragment.WeatherFragment
import base.data.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.openMainTab
import weather.manager.CityManager
import weather.model.city.CityEntity

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {

    @Test
    fun weatherTabHostsTheWeatherPageWhichFollowsTheCurrentCity() {
        openMainTab("Weather")

        // The tab's fragment comes from the shared TabRegistry. The weather page sits in that
        // fragment's child fragment manager, in the weather_view container.
        val home = TabRegistry.getInstance().tabMap[TabTypes.WEATHER]!!.fragment as TqHomeFragment
        val page = home.childFragmentManager.findFragmentById(R.id.weather_view) as WeatherFragment
        assertTrue(page.isResumed)

        // A city picked in the weather module shows on the page.
        CityManager.currentCity.value = Resource(CityEntity("Hangzhou"))
        // Idling the main looper runs any work the new value posted, so the label is read only
        // after the page has reacted to it.
        ShadowLooper.idleMainLooper()
        assertEquals("Hangzhou", page.requireView().findViewById<TextView>(R.id.weather_city).text.toString())
    }
}
