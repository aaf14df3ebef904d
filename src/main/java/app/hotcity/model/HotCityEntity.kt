/*
 * Holds a hot-list entry together with a flag marking it as local.
 */
package app.hotcity.model

import weather.model.hot.HotData

data class HotCityEntity(
    val hotData: HotData,
    val isLocal: Boolean
)
