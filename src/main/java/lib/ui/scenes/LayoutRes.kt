package lib.ui.scenes

import com.vellafen.sceneslib.R

/** Layout ids of the scene pages. */
object LayoutRes {
    @JvmField
    val scenes_activity_envelope_test = R.layout.scenes_activity_envelope_test
}
