package app.data.dao

data class ContentGroup(
    val title: String,
    val subtitle: String,
    val items: List<GroupEntry>?,
)
