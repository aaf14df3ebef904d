package app.model.data

/** A label pair of a scanned group (key and the text shown for it). */
data class KeyValuePair(val key: String, val value: String)
