package app.data.dao

data class Step(

import support.strings.StringDecoder

    /** Step display label. */
    val label: String,

    /** Step action. */
    val action: suspend () -> Boolean,
) {
    /** Step state. */
    var state: Int = 1
}
