/*
 * Mutable holder for two ints, two strings and an optional ListItem, all defaulted.
 */
package app.model3

import app.model.data.ListItem

data class AdHost(var type: Int = 0,
                  var version: Int = 0,
                  var label: String = "",
                  var tag: String = "",
                  var extra: ListItem? = null)
