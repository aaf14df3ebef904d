// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package codec

object ByteDecoder {
    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int): String = "#$key"
    }
}
