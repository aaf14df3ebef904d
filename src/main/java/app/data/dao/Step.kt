package app.data.dao

import support.strings.StringDecoder

data class Step(


    /** Step display label. */
    val label: String,

    /** Step action. */
    val action: suspend () -> Boolean,
) {
    /** Step state. */
    var state: Int = 1
}
