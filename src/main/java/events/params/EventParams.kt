package events.params

/** The parameters of a reported event, as the online-config error report builds them. */
object EventParams {
    fun of(vararg params: Pair<String, String>): Map<String, String> = mapOf(*params)
}
