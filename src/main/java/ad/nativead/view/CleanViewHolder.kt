package ad.nativead.view

import android.view.View
import ad.loader.RewardAdapter

/** Click on a native ad card: tells the ad's callback ([controller]) that the ad was clicked. */
class CleanViewHolder(private val controller: RewardAdapter?) : View.OnClickListener {
    override fun onClick(v: View) {
        controller?.onClick(null)
    }
}
