// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package util.text.format

object BuilderStrings {
    @JvmStatic
    fun appendToString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun finishToString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finishWithPrimary(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finishWithSecondary(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
