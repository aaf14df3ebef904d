/*
 * Supplies lowercase source names, parsed as a JSON string list from a session value, and runs
 * initSources when constructed.
 */
package ad.config

import app.config.online.SessionManager
import app.util.text.codec.lookup.ResourceLookup
import json.JsonHelper
import java.util.Locale

class TagProvider : AdPlanBase() {

    init {
        initSources()
    }

    override fun loadSourceNames(): List<String> {
        val sessionJson = SessionManager
            .getSessionValue(ResourceLookup.decode(byteArrayOf(), 92))

        return if (sessionJson.isNotEmpty()) {
            val list = JsonHelper.fromJson(sessionJson, String::class.java)
            // A null parse result gives an empty list.
            list?.map { it.lowercase(Locale.getDefault()) } ?: mutableListOf()
        } else {
            mutableListOf()
        }
    }

}
