package app.data.dao

data class Stamp(

import support.strings.StringDecoder

    val timestamp: Long,

    val slot: Int,
) {
    var rank: Int? = null
}
