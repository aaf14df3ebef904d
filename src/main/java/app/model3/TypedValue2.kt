package app.model3

import app.model.data.ListItem

/** A kind row of the WeChat/QQ clean page: its [type] (2 images, 3 videos, 4 documents), icon ([version], a drawable),
 *  [label], [tag], and the files of that kind found ([extra]). */
class TypedValue2(
    var type: Int,
    var version: Int,
    var label: String,
    var tag: String,
    var extra: ListItem? = null
)
