// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.base.lib.track.event

object EventNames {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun endEvent(): String = "#endEvent"

    @JvmStatic
    fun startEvent(): String = "#startEvent"
}
