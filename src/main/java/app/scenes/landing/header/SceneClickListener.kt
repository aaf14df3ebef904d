package app.scenes.landing.header

import android.view.View
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** Starts the scene of [type] that a landing header's guide offers. */
class SceneClickListener(private val fragment: LandingHeaderReportFragment, private val type: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type != null) {
            ScenesManager.instance.launch(fragment.requireContext(), type)
        }
    }
}
