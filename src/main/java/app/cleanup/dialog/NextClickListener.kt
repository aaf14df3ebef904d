package app.cleanup.dialog

import android.view.View
import app.settings2.SettingsStore

class NextClickListener(val owner: AlbumGuideDialog): View.OnClickListener {
    // Advances the guide step through its delegate and persists the new value
    override fun onClick(view: View) {
        val state = owner.guideState + 1
        // The delegate stores the incremented step, so its setter runs on every click.
        owner.guideState = state
        // Reads guideState back after the write, persisting the delegate's value.
        SettingsStore.instance.setCount(owner.guideState)
    }

}
