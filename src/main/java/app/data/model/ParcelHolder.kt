package app.data.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelHolder : Settings2() {
}
