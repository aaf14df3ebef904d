/*
 * Declares setters and getters for a nullable filter slot and sort stamp, plus reset.
 */
package app.search.source

import app.schedule.model.Slot
import app.schedule.model.Stamp

interface FilterController {

    fun applyFilter(filter: Slot?)

    fun reset()

    fun setSortOrder(order: Stamp?)

    fun currentFilter(): Slot?

    fun sortOrder(): Stamp?
}
