/*
 * Subclass of Settings2 that adds no fields; only type is required and the other values keep their
 * defaults.
 */
package app.data.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class AdConfig(
    type: Int,
    updateTime: Long = 0L,
    raEnabled: Boolean = false,
    iacEnabled: Boolean = false,
) : Settings2(type, updateTime, raEnabled, iacEnabled)
