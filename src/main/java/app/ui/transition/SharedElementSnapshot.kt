package app.ui.transition

import android.view.View

data class SharedElementSnapshot(
    val name: String,
    val view: View,
    val firstViews: List<View>,
    val secondViews: List<View>
)
