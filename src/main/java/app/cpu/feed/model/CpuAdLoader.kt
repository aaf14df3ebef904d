package app.cpu.feed.model

import android.content.Context
import app.ad.response.ApiClient as FeedRepository

class CpuAdLoader constructor(
    placeId: String,
    cpuData: Context,
    social: String
) : CpuAdLoader2(placeId, cpuData, social) {

    override val tabSource: FeedRepository.PageSource = CpuTabSourceB()
}
