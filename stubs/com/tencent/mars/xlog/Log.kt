// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log; its AAR is not served and needs a native library):
// writes to android.util.Log instead of the xlog file.
package com.tencent.mars.xlog

object Log {
    @JvmStatic
    fun v(tag: String, msg: String) {
        android.util.Log.v(tag, msg)
    }
}
