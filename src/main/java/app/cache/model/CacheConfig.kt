package app.cache.model

// 缓存配置实体类
data class CacheConfig(
    var enabled: Boolean = true,
    var pageCount: Int = 30,
    var pageSize: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),  // 缓存刷新时间戳
    var ranges: MutableList<PageRange>  // 多页码区间数据
) {
    // 页码区间实体类
    data class PageRange(
        var min: Int,
        var max: Int,
        var step: Int,
        var active: Boolean
    )
}
