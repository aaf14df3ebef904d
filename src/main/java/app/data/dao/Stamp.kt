package app.data.dao

data class Stamp(

    val timestamp: Long,

    val slot: Int,
) {
    var rank: Int? = null
}
