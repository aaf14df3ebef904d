package app.ad.click

import app.model.data.Consumer
import app.ui.transition.ItemDescriptor
import app.ui.transition.SharedElementSnapshot
import com.baidu.mobads.sdk.api.IBasicCPUData

/** Hands the bound views of a Baidu feed item to the SDK, which then handles their clicks and reports. */
class AdConfig(
    private val data: IBasicCPUData,
    private val item: ItemDescriptor
) : Consumer<SharedElementSnapshot> {
    override fun accept(snapshot: SharedElementSnapshot) {
        data.registerViewForInteraction(
            snapshot.view, snapshot.firstViews, snapshot.secondViews,
            CpuAdDataSource.CpuNativeStatusCallback(snapshot.view.context, snapshot.name, item)
        )
    }
}
