package common.share.result.callback

import android.util.Log

/** Where a share's result is reported. */
object ShareResultCallback {
    @JvmStatic
    fun onShareResult(result: String) {
        Log.d("ShareResultCallback", "share result: $result")
    }
}
