/*
 * Replaces the adapter's whole item list on each change and redraws every row; a Resource whose
 * data is null leaves the shown rows untouched.
 */
package app.ad.response

import androidx.lifecycle.Observer
import app.base.core.common.arch.data.Resource
import com.drakeet.multitype.MultiTypeAdapter

/** Shows the feed's items in [adapter] of [fragment]'s list. */
class FeedListObserver(val fragment: NewsFeedFragment, val adapter: MultiTypeAdapter) : Observer<Resource<List<Any>>> {
    override fun onChanged(value: Resource<List<Any>>) {
        val items = value.data ?: return
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
