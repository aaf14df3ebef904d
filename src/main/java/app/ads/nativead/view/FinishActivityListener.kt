/*
 * When the positive button of the close dialog is pressed, this clears the lock's saved
 * screen-time flag, reports an event against the fragment and closes the host swipe activity.
 */
package app.ads.nativead.view

import android.content.DialogInterface
import app.common.ext.monitor as reportEvent
import app.lock.kl.LockManager
import app.util.text.codec.lookup.ResourceLookup
import app.swipeback.activity.SwipeActivity

class FinishActivityListener(private val host: EmptyScreenFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The flag is saved before the activity finishes, so it is stored even if finishing fails.
        LockManager.saveScreenTime(false)
        reportEvent(
            host,
            ResourceLookup.decode(byteArrayOf(), 154)
        )
        val parentActivity = host.activity
        // The safe cast makes the finish step do nothing when the host is not a SwipeActivity.
        val swipeActivity: SwipeActivity? = parentActivity as? SwipeActivity
        swipeActivity?.run {
            finish()
            //禁用系统默认的切窗口效果
            overridePendingTransition(0, 0)
        }
    }
}
