/*
 * Adapts a CpuAdItem2 record to the BaseRow row contract: getters forward its fields, image URLs
 * become ImageUrlLoader binders, and bind reports an impression on a View and then logs.
 */
package app.cpu.feed.model

import android.view.View
import app.ad.response.MessageTabBase as BaseRow
import app.ad.response.ImageUrlLoader
import app.ad.response.ViewBinder
import app.base.common.core.util.log.Logger

class CpuAdItem(social: String, val data: CpuAdItem2) :
    BaseRow(social) {
    /**
     * Built once at construction; a null imageUrls gives an empty list, so getItems never returns
     * null.
     */
    val itemList: List<ViewBinder> =
        data.imageUrls?.map { ImageUrlLoader(it) } ?: emptyList()

    override fun getLabel(): CharSequence = data.date
    override fun getItems(): List<ViewBinder> = itemList

    override fun getSubtitle(): String = data.getUser()
    override fun getSummary(): CharSequence = data.getTitle()
    override fun getDescription(): String = data.getDisplay()
    override fun getTitle(): CharSequence = data.getSource()
    override fun getHint(): String = data.getContent().orEmpty()
    override fun bind(view: Any?) {
        // Anything that is not a View, including null, is ignored with no impression and no log.
        val imp = view as? View ?: return
        data.cpuData.onImpression(imp)
        Logger.getLogger(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 69))
            .log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 9))
    }
}
