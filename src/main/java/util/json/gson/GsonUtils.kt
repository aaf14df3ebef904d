package util.json.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtils {
    private val gson = Gson()

    fun gson(): Gson = gson

    /** The list of [type] items in [json], or null when there is no text. */
    fun <T> toList(json: String?, type: Class<T>): List<T>? =
        json?.let { gson.fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, type).type) }
}
