/*
 * Holds shared, mutable ad settings in one lazily created instance. These are flags, key, tag and
 * url lists, per-key timestamps, callbacks, item filters, and two LiveData holders whose latest
 * item-list payload backs item lookup. The adding methods return the same object so calls can be
 * chained.
 */
package ad.loader2

import app.ad.model.AdRecord
import app.ad.model.AdToken
import app.ad.request.AdItem
import app.ad.request.AdItemList
import app.ad.request.AdRequest
import app.model.data.Consumer
import app.model.data.Response2
import app.model.data.Transformer
import androidx.lifecycle.MutableLiveData

class AdConfig {

    var enabled = false
        set(value) {
            field = value
        }
    var debug = false
        set(value) {
            field = value
        }
    val adItemsLiveData = MutableLiveData<Response2<AdItemList>>()
    val adTokensLiveData = MutableLiveData<Response2<AdToken>>()
    val priorityKeys = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val urls = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    var callbacks = mutableListOf<Consumer<AdRecord<AdRequest>>>()
    var filters = mutableListOf<Transformer<AdItem, Boolean>>()


    fun addFilter(filter: Transformer<AdItem, Boolean>): AdConfig {
        filters.add(filter)
        return this
    }

    fun currentItemList() = adItemsLiveData.value?.payload

    fun putTimestamp(key: String, ts: Long): AdConfig {
        timestamps[key] = ts
        return this
    }

    /**
     * Yields null when the LiveData has no value yet or its payload is null, and otherwise
     * delegates to getItem with 0 as the second argument.
     */
    fun findItem(name: String) = currentItemList()?.getItem(name, 0)

    companion object {

        val instance by lazy {
            AdConfig()
        }
    }


}
