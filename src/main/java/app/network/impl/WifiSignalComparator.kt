/*
 * Comparator that puts the highest ScanResult level first; swapping b and a reverses the order.
 */
package app.network.impl

import android.net.wifi.ScanResult

class WifiSignalComparator : Comparator<ScanResult> {
    override fun compare(a: ScanResult, b: ScanResult): Int {
        return compareValues(b.level, a.level) // 按 level 从大到小排序
    }
}
