package app.ad.click

import app.context.global.AppContextHolder
import app.model.data.Response2
import app.service.hub.fragment.ServiceHub
import app.ui.transition.ItemDescriptor
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlin.coroutines.suspendCoroutine

/** Loads one page of a channel of the Baidu content feed and waits for the SDK listener's answer. */
class GetNewsListBlock(
    private val channelId: String,
    private val source: CpuAdDataSource,
    private val page: Int
) {
    suspend operator fun invoke(): Response2<List<ItemDescriptor>> = suspendCoroutine { continuation ->
        val appId = ServiceHub.getInstance().getActive()?.summary ?: ""
        NativeCPUManager(AppContextHolder.getAppContext(), appId, source.CpuAdListener(ContinuationConsumer<Unit>(continuation)))
            .loadAd(page, channelId.toIntOrNull() ?: 0, true)
    }
}
