package app.ui.transition

import android.view.View

/**
 * Immutable value pairing a name and view with two view lists, exposed as JVM fields.
 */
data class SharedElementSnapshot(
    @JvmField val name: String,
    @JvmField val view: View,
    @JvmField val firstViews: List<View>,
    @JvmField val secondViews: List<View>
)
