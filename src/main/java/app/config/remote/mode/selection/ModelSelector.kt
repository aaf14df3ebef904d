package app.config.remote.mode.selection

import com.mc.cpyr.lib_common.utils.Model

/** The mini-game chosen for this run (from an opening link), read by the game pages. */
object ModelSelector {
    @Volatile
    @JvmStatic
    var model: Model = Model.NONE
        private set

    @JvmStatic
    fun setModel(model: Model) {
        this.model = model
    }
}
