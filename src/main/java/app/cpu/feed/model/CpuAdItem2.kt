/*
 * Feed item that wraps one ad data object, its click URL and an optional callback run on the
 * clicked view.
 */
package app.cpu.feed.model

import android.view.View
import app.ad.response.MessageData as FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.functions.Consumer

class CpuAdItem2 : FeedItem() {
    lateinit var cpuData: IBasicCPUData
    var clickUrl: String = ""
    var viewClickCallback: Consumer<View>? = null

    companion object
}
