package weather.model.hot

/** A hot city of the weather module (the city picker's hot list). */
class HotData
