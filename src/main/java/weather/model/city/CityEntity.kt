package weather.model.city

/** A city of the weather module: the one whose weather is shown. */
class CityEntity(private val name: String?) {
    fun cityName(): String = name ?: ""
}
