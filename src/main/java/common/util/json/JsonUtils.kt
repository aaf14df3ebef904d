package common.util.json

import com.google.gson.Gson

/** Gson helpers: [fromJson] gives null for a missing or malformed text. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
