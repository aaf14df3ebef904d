/*
 * On click, passes the tag's path to the owning adapter's callback; path must be non-null.
 */
package app.cleanup.adapter

import android.view.View
import app.model.data.AppSizeInfo

class TagClickListener(
    val owner: CleanupDocumentAdapter.DocumentViewHolder,
    val tag: AppSizeInfo,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.adapter.callback?.invoke(tag.path!!)
    }
}
