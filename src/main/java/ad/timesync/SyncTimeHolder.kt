/*
 * Holds the last synced time, loaded from LongPreferences with default 0 once IdStore is
 * initialized.
 */
package ad.timesync

import app.repo.kv.LongPreferences
import support.strings.StringDecoder

object SyncTimeHolder {
    @JvmField
    var lastSyncTime: Long

    init {
        // 先触发 IdStore 的初始化
        IdStore
        lastSyncTime = LongPreferences.getLong(StringDecoder.decode(byteArrayOf(), 206), 0L)
    }
}
