package app.cleanup.dialog

import android.view.View
import app.settings2.SettingsStore
import app.router.api.launch.navigator.RouteNavigator
import app.util.text.codec.lookup.ResourceLookup

/** Open the next route and move to subsequent step */
class NavigateClickListener(
    val dialog: AlbumGuideDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        RouteNavigator.getInstance().build(
            ResourceLookup.decode(byteArrayOf(), 149)
        ).navigation()
        dialog.guideStep += 1

        // Record progress
        SettingsStore.getInstance().setCount(dialog.guideStep)

        // Close current dialog
        dialog.dismiss()
    }

}
