package app.cache.clean

import android.graphics.Color
import app.base.core.di.component.holder.AppComponentHolder
import app.util.file.SpannableHelper
import app.crash.report.LogHelper
import app.data.dao.ContentItem
import app.storage.scan.ExternalAppScanner
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import support.text.TextDecoder

/**
 * Lọc danh sách ứng dụng đã quét (giữ lại ứng dụng đang bật hoặc đã cài hơn 3 ngày),
 * sắp xếp rồi hiển thị số lượng tìm được.
 */
class UnusedAppScanner {

    fun scan(config: AdConfig): Boolean {
        val allApps = ExternalAppScanner.scanInstalledApps()
        val unused = mutableListOf<ContentItem>()
        
        for (app in allApps) {
            // Kiểm tra xem ứng dụng còn được bật hay không
            val context = AppComponentHolder.baseAppComponent.context()
            val isEnabled = try {
                context.packageManager.getApplicationInfo(app.subtitle, 0).enabled
            } catch (e: Exception) { 
                false 
            }
            val createdInstrument = System.currentTimeMillis() - app.createdAt
            // 3 ngày ~ 259200000
            LogHelper.log(
                StringDecoder.decode(byteArrayOf(), 107),
                TextDecoder.decode(byteArrayOf(), 153) + isEnabled +
                    TextDecoder.decode(byteArrayOf(), 207) + createdInstrument
            )
            
            if (isEnabled || createdInstrument > 3L * 24 * 60 * 60 * 1000) {
                unused.add(app)
            }
        }
        
        // Sắp xếp giảm dần theo kích thước
        val sortedList = unused.sortedWith(AppTimeComparator())
        config.pagesRef.set(sortedList)
        val count = (config.pages?.size ?: 0).toString()
        val builder = StringBuilder()
        SpanTextHelper.appendDecoded(byteArrayOf(), 215, builder, count)
        val message = SpanTextHelper.buildDecoded(byteArrayOf(), 126, builder)
        config.notifier().show(
            SpannableHelper.highlight(
                message,
                arrayOf(count),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 188))
            )
        )
        return true
    }


    // So sánh theo kích thước (lớn hơn lên trên)
    class AppTimeComparator : Comparator<ContentItem> {
        override fun compare(o1: ContentItem, o2: ContentItem): Int {
            return compareValues(o2.sizeBytes, o1.sizeBytes) // sắp giảm dần
        }
    }
}
