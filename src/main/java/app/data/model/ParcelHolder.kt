package app.data.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelHolder : Settings2() {
    /** The icon of the scene this menu entry opens. */
    var iconRes: Int = 0
}
