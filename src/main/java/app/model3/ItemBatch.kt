/*
 * Holds a flag, a count and an AppSizeInfo list whose entries may be null.
 */
package app.model3

import app.model.data.AppSizeInfo

data class ItemBatch(var active: Boolean, var count: Int, var items: List<AppSizeInfo?>)
