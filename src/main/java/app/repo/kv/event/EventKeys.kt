package app.repo.kv.event

/** Stand-in for the hidden names of the red-pack ad's report events: "#" + the name, nothing decoded. */
object EventKeys {
    fun primaryEventKey(): String = "#primaryEventKey"
    fun secondaryEventKey(): String = "#secondaryEventKey"
    fun tertiaryEventKey(): String = "#tertiaryEventKey"
}
