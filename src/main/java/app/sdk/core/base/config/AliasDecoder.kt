// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.sdk.core.base.config

object AliasDecoder {
    /** The JSON name hidden behind a config alias; here "#" + the alias. */
    @JvmStatic
    fun decode(value: String): String? = "#$value"
}
