/*
 * Shows a fragment in its own activity, started from the application object. pay() stores the
 * launcher in a shared static map under a new id and starts PopupHostActivity with that id as an
 * extra. The activity looks the launcher up by id, applies its gravity, padding and outside-touch
 * setting, and adds its fragment. The map entry is removed only when the activity finishes, so a
 * recreated activity can still find it. All access to the map and the id counter goes through one
 * lock.
 */
package app.pay.launcher

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The popup host the fragment providers hand their page to (`PayLauncher(app, fragment).pay()`): it opens
 * [PopupHostActivity] from the application, which shows the page with the window settings the provider gave.
 */
class PayLauncher(val app: Application, val fragment: Fragment) {
    var orderNo: String = ""
    var showDialog: Boolean = true
    var testMode: Boolean = false
    var gravity: Int = Gravity.CENTER
    var flags: Int = 0
    var cancelable: Boolean = false
    var enabled: Boolean = false
    /**
     * The order is left, top, right, bottom, as written by setParams and read when the window's
     * padding is set.
     */
    private val padding = IntArray(4)

    fun setParams(left: Int, top: Int, right: Int, bottom: Int) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom
    }

    fun pay() {
        // The id is taken and the launcher stored under the same lock. nextId++ hands out the old
        // value, so the first call gets 1 and leaves nextId at 2.
        val id = synchronized(pending) { nextId++.also { pending[it] = this } }
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK, which
        // is why it is added.
        app.startActivity(
            Intent(app, PopupHostActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    class PopupHostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A missing extra reads as -1, which is never issued as an id, so the lookup gives
            // null.
            val launcher = synchronized(pending) { pending[intent.getIntExtra(EXTRA_ID, -1)] }
            if (launcher == null) {
                // With no stored launcher there is nothing to show, so the activity closes at
                // once.
                finish()
                return
            }
            window.setGravity(launcher.gravity)
            window.decorView.setPadding(launcher.padding[0], launcher.padding[1], launcher.padding[2], launcher.padding[3])
            setFinishOnTouchOutside(launcher.cancelable)
            // On recreation the fragment manager restores the fragment itself, so adding it again
            // would duplicate it.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(android.R.id.content, launcher.fragment).commitNow()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Only a real finish removes the entry; a configuration change keeps it for the new
            // instance.
            if (isFinishing) {
                synchronized(pending) { pending.remove(intent.getIntExtra(EXTRA_ID, -1)) }
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "pay_launcher_id"
        private val pending = HashMap<Int, PayLauncher>()
        private var nextId = 1
    }
}
