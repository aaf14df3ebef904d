// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.sdk.core.base.config

object PayloadDecoder {
    /** Decrypts a server payload with the app's hidden key; nothing is decrypted here: "#" + the payload. */
    @JvmStatic
    fun decode(payload: String): String = "#$payload"
}
