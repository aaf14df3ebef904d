package app.data.dao

data class ContentGroup(

import support.strings.StringDecoder
    val title: String,
    val subtitle: String,
    val items: List<GroupEntry>?,
)
