/*
 * Holds the junk detail sessions and publishes a flat row list plus a total. Listeners mutate
 * session and item flags, then call refreshItems to push both LiveData values.
 */
package scenes.junkdetail.viewmodel

import app.ui.base2.BaseViewModel
import app.model.data.AppSizeInfo
import app.data.model.Session
import androidx.lifecycle.MutableLiveData
import cipher.strings.StringCipher

class JunkDetailViewModel : BaseViewModel() {

    /**
     * The backing list is created on first access; getSessions exposes it read-only.
     */
    val sessionsLazy = lazy { ArrayList<Session>() }

    fun getSessions(): List<Session> = sessionsLazy.value

    val items= MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()

    fun sumSizes(items: List<AppSizeInfo>): Long {
        return items.sumOf { it.cacheSize }
    }

    // Flattens sessions (with their items when expanded) and sums the sizes of enabled items
    fun refreshItems() {
        // Example: a collapsed session with enabled counts 10 and 20 and one disabled item adds
        // one row and a sum of 30.
        var sum = 0L
        val list = mutableListOf<Any>()
        getSessions().forEach { session ->
            list.add(session)
            session.items?.let { store ->
                if (session.active) {
                    list.addAll(store)
                }
                store.forEach {
                    if (it.enabled) {
                        // The total uses config.count, not the cacheSize that sumSizes adds.
                        sum += it.config.count
                    }
                }
            }
        }
        // setValue must run on the main thread, as LiveData requires.
        items.setValue(list)
        totalSize.setValue(sum)
    }

    companion object {
        init {
            // Runs once when the class is initialized; the result is discarded.
            StringCipher.decode(byteArrayOf(), 116)
        }
    }
}
