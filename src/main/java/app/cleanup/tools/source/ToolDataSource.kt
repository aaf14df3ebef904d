/*
 * Declares suspend calls for loading and checking tool lists, plus a synchronous icon lookup.
 */
package app.cleanup.tools.source

import app.cleanup.tools.item.CleanupToolItem

interface ToolDataSource {

    suspend fun loadTools(): List<CleanupToolItem>

    suspend fun verifyItems(tools: List<CleanupToolItem>): Boolean

    fun getIconRes(type: Int): Int
}
