package app.search.model

/**
 * 搜索结果条目数据模型 / Search entry data model
 *
 * @property timestamp 收录时间戳 / Timestamp
 * @property title 书名 / Title
 * @property url 详情页 URL / Detail page URL
 * @property author 作者 / Author
 * @property category 分类 / Category
 * @property summary 简介 / Summary
 * @property source 书源名称，可为空 / Source name, nullable
 */
data class SearchEntry(
    val timestamp: Long,
    val title: String,
    val url: String,
    val author: String,
    val category: String,
    val summary: String,
    val source: String?,
)
