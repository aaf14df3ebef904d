package app.gallery.ui

import android.view.View
import app.model4.ServerEndpoint
import app.ui.base.BaseRecyclerAdapter

/** An album picked in the album dialog: the gallery lists its photos. */
class ItemDetailListener(val owner: AdapterListObserver<*>) : BaseRecyclerAdapter.OnItemClickListener<ServerEndpoint> {
    override fun onItemClick(view: View?, position: Int, item: ServerEndpoint) {
        owner.gallery.loadBucket(item.id)
    }
}
