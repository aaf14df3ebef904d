/*
 * Defines a data source whose fetches and two batch operations are suspending, each batch
 * reporting success as a Boolean. countCapacity is the only blocking member, and getRecents is the
 * only one that may return null.
 */
package app.settings.state

import app.data.model.AdConfig
import app.data.model.ParcelHolder
import app.data.model.Settings2

interface ItemSource {
    fun countCapacity(byteArray: Int): Int

    suspend fun getHistory(): List<AdConfig>

    suspend fun getRecents(): List<out Settings2>?

    suspend fun getFavorites(): List<ParcelHolder>

    suspend fun restoreItems(List: List<out Settings2>): Boolean

    suspend fun getDownloads(): List<out Settings2>

    suspend fun getTrash(): List<AdConfig>

    suspend fun removeItems(List: List<out Settings2>): Boolean
}
