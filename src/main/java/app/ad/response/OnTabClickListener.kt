package app.ad.response

import android.view.View

interface OnTabClickListener {
    fun onItemClick(mItem: BaseRow, v: View)

}
