/*
 * Mutable item holding a label, selection and enabled flags, and an optional record.
 */
package app.model5

import app.network.api.model.DbRecord

data class ItemConfig(
    var label: String = "",
    var selected: Boolean = false,
    var extra: DbRecord? = null,
    var enabled: Boolean = false
)
