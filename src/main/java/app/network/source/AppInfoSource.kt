/*
 * Suspending source for the app list as ChannelType items.
 */
package app.network.source

import app.data.model.ChannelType

interface AppInfoSource {
    suspend fun getAppList(): List<ChannelType>
}
