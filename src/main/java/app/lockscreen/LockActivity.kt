package app.lockscreen

import android.os.Bundle
import android.widget.FrameLayout
import app.launch2.LaunchActivity
import app.lock.popup.charge.ChargePopupFragment
import app.lock.popup.charge.LockScreenFragment
import app.lock.popup.charge.StateObserver
import app.ads.nativead.view.NewsStateHolder

/** The page (LockScreenFragment; ChargePopupFragment when power connected) shown over the lock screen when the screen turns on or power connects (started by LockScreenWatcher). */
class LockActivity : LaunchActivity() {
    override fun shouldShowWhenLocked(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(shouldShowWhenLocked())
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            val page = if (intent.getBooleanExtra(EXTRA_CHARGING, false)) ChargePopupFragment() else LockScreenFragment()
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, page, if (page is ChargePopupFragment) ChargePopupFragment.TAG else LockScreenFragment.TAG).commit()
        }
        // When the news fails, the empty (clock) page takes the place of the page.
        NewsStateHolder.stateLiveData.observe(this, StateObserver<Any?>(this))
    }

    /** Whether the page stays over the lock screen (an ad click lets the ad's page open above the unlocked screen). */
    fun setLocked(locked: Boolean) = setShowWhenLocked(locked)

    companion object {
        const val EXTRA_CHARGING = "charging"
        private const val CONTAINER_ID = 0x7f0b0f01
    }
}
