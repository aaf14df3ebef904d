package app.ui.transition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable data class of two non-null strings, equal when both match.
 */
@Parcelize
data class StringPair(
    val first: String,
    val second: String
) : Parcelable
