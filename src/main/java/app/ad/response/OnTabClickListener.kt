/*
 * Callback for a click on a BaseRow item, passing along the clicked view.
 */
package app.ad.response

import android.view.View
import app.ad.response.MessageTabBase as BaseRow

interface OnTabClickListener {
    fun onItemClick(mItem: BaseRow, v: View)

}
