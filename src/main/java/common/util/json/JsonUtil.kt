package common.util.json

import com.google.gson.Gson

/** Gson as the session code reads its cached record: [fromJson] gives what Gson gives. */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
