package app.cpu.feed.model

import android.view.View
import app.ad.response.FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import common.util.callback.Callback2

class CpuAdItem2 : FeedItem() {
    lateinit var cpuData: IBasicCPUData
    var clickUrl: String = ""
    var viewClickCallback: Callback2<View>? = null

    companion object
}
