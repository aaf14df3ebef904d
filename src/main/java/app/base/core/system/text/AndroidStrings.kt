// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.base.core.system.text

object AndroidStrings {
    @JvmStatic
    fun batteryChangedAction(): String = "#batteryChangedAction"

    @JvmStatic
    fun levelExtra(): String = "#levelExtra"

    @JvmStatic
    fun powerConnectedAction(): String = "#powerConnectedAction"

    @JvmStatic
    fun powerDisconnectedAction(): String = "#powerDisconnectedAction"

    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String = "#$key"
}
