package app.model.data

/** An entry of a scanned list (junk group, file, app, album). */
open class ListItem
