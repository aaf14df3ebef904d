/*
 * Wraps the default MMKV instance to read a Long, defaulting to 0, and to write a Long, each under
 * its own computed key. The factory creates one instance lazily.
 */
package app.init.storage

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
  private val kv: MMKV = MMKV.defaultMMKV()!!

  fun readLong(): Long = kv.decodeLong(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 69), 0L)

  fun writeLong(v: Long) {
    kv.encode(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 183), v)
  }

  companion object {
    @JvmField
    val factory = lazy { KvStore() }
  }
}
