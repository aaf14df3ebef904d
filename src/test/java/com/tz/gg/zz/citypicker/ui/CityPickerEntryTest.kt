/*
 * Checks under Robolectric that tapping the city name on the weather page starts the city picker
 * activity. It opens the Weather tab through openMainTab and takes the weather page out of the
 * tab's host fragment. It then clicks the page's city text and reads which activity the main page
 * asked to start.
 */
package com.tz.gg.zz.citypicker.ui

import android.widget.TextView
import app.config.remote.tab.registry.TabRegistry
import app.core.main.tabs.config.items.TabTypes
import app.forecast.R
import app.forecast.fragment.WeatherFragment
import com.zalnenor.defaultweathercommon.ui.TqHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.openMainTab

@RunWith(RobolectricTestRunner::class)
class CityPickerEntryTest {

    // The picker itself stops at its first (hidden) SQL query, so picking a city can't be run here.
    @Test
    fun tappingTheCityOnTheWeatherPageOpensTheCityPicker() {
        val main = openMainTab("Weather")
        val home = TabRegistry.getInstance().tabMap[TabTypes.WEATHER]!!.fragment as TqHomeFragment
        val page = home.childFragmentManager.findFragmentById(R.id.weather_view) as WeatherFragment

        page.requireView().findViewById<TextView>(R.id.weather_city).performClick()

        // Robolectric records started intents instead of launching them, so a click that started
        // nothing leaves this null.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(CityPickerActivity::class.java.name, started.component!!.className)
    }
}
