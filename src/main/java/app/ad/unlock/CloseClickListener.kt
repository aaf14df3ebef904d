/*
 * On a close-button tap, reports AdStatus.CLOSE to the fragment's current consumer, then closes
 * its host activity.
 */
package app.ad.unlock

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val fragment: AdUnlockFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.statusCallback.accept(AdStatus.CLOSE)
        AdUnlockFragment.finishHostActivity(fragment)
    }
}
