package app.cleanup.dialog

import android.view.View
import app.settings2.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.lookup.ResourceLookup

/** Open the next route and move to subsequent step */
class NavigateClickListener(
    val dialog: AlbumGuideDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build(
            ResourceLookup.decode(byteArrayOf(), 149)
        ).navigation()
        dialog.guideState += 1

        // Record progress
        SettingsStore.instance.setCount(dialog.guideState)

        // Close current dialog
        dialog.dismiss()
    }

}
