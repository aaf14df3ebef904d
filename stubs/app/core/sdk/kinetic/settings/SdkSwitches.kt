// Stand-in for the Kinetic SDK's feature switches (renamed in this tree to app.core.sdk.kinetic.settings,
// vendor-only): MM (buy channel) reporting is off, so callers take the "not matched" path at once.
package app.core.sdk.kinetic.settings

class SdkSwitches private constructor() {
    val mmEnabled = false

    companion object {
        private val lazyInstance by lazy { SdkSwitches() }

        @JvmStatic
        fun getInstance(): SdkSwitches = lazyInstance
    }
}
