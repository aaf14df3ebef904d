package app.model.data

import android.graphics.drawable.Drawable

/**
 * An entry of a scanned list: one junk group (a type, or one app's files) with the files it found.
 * [type] is the group's kind, [title] its name, [appName] the package it belongs to (if any),
 * [count] the total size of its [children] in bytes, [detail] the group's label pair.
 */
open class ListItem(
    var type: Int = 0,
    var title: String = "",
    var appName: String = "",
    var icon: Drawable? = null,
    var count: Long = 0L,
    var detail: KeyValuePair? = null,
    var children: List<AppSizeInfo>? = null,
)
