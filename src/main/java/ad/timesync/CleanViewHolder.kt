/*
 * Keeps no state; construction only allocates a discarded flag.
 */
package ad.timesync

import java.util.concurrent.atomic.AtomicBoolean

class CleanViewHolder {
    init {
        // 创建一个标志对象，但不保存引用
        AtomicBoolean(false)
    }
}
