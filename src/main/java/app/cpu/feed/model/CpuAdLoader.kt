/*
 * Reuses CpuAdLoader2 with every constructor argument passed straight through, swapping only the
 * tab source for a CpuTabSourceB.
 */
package app.cpu.feed.model

import android.content.Context
import app.ad.response.ApiClient

class CpuAdLoader constructor(
    placeId: String,
    cpuData: Context,
    social: String
) : CpuAdLoader2(placeId, cpuData, social) {

    override val tabSource: ApiClient.PageSource = CpuTabSourceB()
}
