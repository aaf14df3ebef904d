/*
 * Supplies the home screen's item lists to an ItemSource consumer. Fixed id lists become
 * Settings2, CleanupToolItem or AdConfig items, each with a flag set by isItemVisible. Favorites
 * and history are JSON strings read from KvStore and parsed with Gson, while removeItems and
 * restoreItems write a list back as JSON under their own keys. The loaders and writers run on
 * Dispatchers.IO, and countCapacity maps an item id to a drawable resource. pinnedIds is the only
 * instance state: getDownloads fills it on its first call and reuses it afterwards.
 */
package app.home.data2

import app.cleanup.tools.item.CleanupToolItem
import app.data.model.AdConfig
import app.data.model.ParcelHolder
import app.data.model.Settings2
import app.home.R
import app.settings.state.ItemSource
import app.config.KvStore
import app.storage.log.argsSingle
import app.storage.log.logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HomeDataImpl : ItemSource {

    /**
     * Empty until getDownloads first runs, then holds the eight pinned ids, and later calls read
     * this list instead of rebuilding it. It is public and mutable, so any outside change also
     * changes which ids count as pinned.
     */
    val pinnedIds = mutableListOf<Int>()

    /**
     * 始终返回 null
     */
    override suspend fun getRecents(): List<Settings2>? {
        return null
    }

    /**
     * 加载下载列表
     */
    override suspend fun getDownloads(): List<Settings2> = withContext(Dispatchers.IO) {
        // Each id is mapped in order to exactly one item, so the result always has six entries in
        // this order.
        val tools = listOf(18, 1, 25, 12, 22, 21)

        tools.map {
            // 获取置顶工具列表，如果已经存在则直接使用，如果不存在则初始化一份
            val pinnedToolIds = pinnedIds.takeIf { it.isNotEmpty() } ?: mutableListOf<Int>().apply {
                add(511)
                add(111)
                add(311)
                add(211)
                add(811)
                add(711)
                add(611)
                add(411)
                pinnedIds.addAll(this)
            }
            // 根据工具ID判断是否为置顶工具，如果是置顶工具则返回CleanupToolItem对象，否则返回Settings2对象
            if (pinnedToolIds.contains(it)) {
                CleanupToolItem(it, extra = isItemVisible(it))
            } else {
                Settings2(it, raEnabled = isItemVisible(it))
            }

        }
    }

    /**
     * Returns true only for ids absent from the fixed list: isItemVisible(4) is true and
     * isItemVisible(17) is false.
     */
    private fun isItemVisible(id: Int): Boolean {
        val hiddenIds = listOf(111, 211, 311, 411, 511, 611, 711, 811, 1, 2, 21, 22, 6, 12, 17, 18, 25)

        // Check if the ID exists in the hidden items list, and return the opposite boolean value
        return !hiddenIds.contains(id)
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 121)
        }
    }

    /**
     * 加载回收站列表
     */
    override suspend fun getTrash(): List<AdConfig> = withContext(Dispatchers.IO) {
        // A single fixed id, so the result is always one AdConfig, and since 6 is in the hidden
        // list it gets raEnabled = false.
        val items2 = listOf(6)

        items2.map {
            AdConfig(
                it,
                raEnabled = isItemVisible(it)
            )
        }
    }

    override suspend fun getFavorites(): List<ParcelHolder> = withContext(Dispatchers.IO) {

        val key = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 89)
        // A missing key yields the empty default, which skips parsing below.
        val jsonString = KvStore.instance.kv.decodeString(key, "")
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 86)
            .argsSingle(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 167) + jsonString)

        // An empty string and a string Gson cannot parse both give null here, and a stored JSON
        // null literal also parses to null, so each of these cases ends in an empty list.
        val favList = jsonString.takeIf { it.isNotEmpty() }?.let {
            try {
                Gson().fromJson<List<ParcelHolder>>(it, object : TypeToken<List<ParcelHolder>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        return@withContext favList ?: mutableListOf()
    }

    /**
     * 加载历史列表
     */
    override suspend fun getHistory(): List<AdConfig> = withContext(Dispatchers.IO) {

        val key = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 204)
        val jsonString = KvStore.instance.kv.decodeString(key, "")
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176)
            .argsSingle(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 48) + jsonString)

        // Null here covers both an empty store and a parse failure.
        val history = jsonString.takeIf { it.isNotEmpty() }?.let {
            try {
                Gson().fromJson<List<AdConfig>>(it, object : TypeToken<List<AdConfig>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // An empty parsed list is treated like a missing one, so the ten default ids are returned.
        // For example, id 4 gets raEnabled = true and id 17 gets false.
        return@withContext history.takeIf { it?.isNotEmpty() == true } ?: listOf(4, 17, 2, 23, 24, 20, 16, 19, 8, 26).map {
            AdConfig(
                it,
                raEnabled = isItemVisible(it)
            )
        }
    }

    override suspend fun removeItems(hosts: List<Settings2>): Boolean {
        // Logs how many items are written, then stores the whole list as JSON, replacing any
        // earlier value under the key. It returns true even when serialization failed and an empty
        // string was stored.
        return withContext(Dispatchers.IO) {
            val tag = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 6)
            val message = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 22) + hosts.size
            logger.d("$tag $message")

            val key = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 243)
            val jsonString = try {
                Gson().toJson(hosts) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 236)
                .argsSingle(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 64) + jsonString)
            KvStore.instance.kv.encode(key, jsonString)
            true
        }
    }

    override suspend fun restoreItems(hosts: List<Settings2>): Boolean {
        // Uses the same write path as removeItems under its own key, without the count log, and
        // the result is always true.
        return withContext(Dispatchers.IO) {

            val key = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 19)
            val jsonString = try {
                Gson().toJson(hosts) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            KvStore.instance.kv.encode(key, jsonString)
            true
        }
    }

    /**
     * Returns a drawable resource id, not a count. Id 811 shares the album icon with 18, and any
     * id not listed, such as 3 or 511, falls back to ic_func_esidual_clean.
     */
    override fun countCapacity(itemId: Int): Int {
        return when (itemId) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            12 -> R.drawable.ic_func_network_test
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18, 811 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            else -> R.drawable.ic_func_esidual_clean
        }
    }
}
