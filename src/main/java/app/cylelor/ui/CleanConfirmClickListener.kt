/*
 * Handles taps on the clean-confirm button. It reads the items currently selected in the shared
 * ItemSelector and does nothing if there are none. Otherwise it logs an analytics event tagged
 * with a label for the model's media type and shows a confirm dialog. Confirming deletes each
 * selected item, drops it from the current group, lowers the group's total size, posts a list
 * update and clears those items from the selection. Cancelling only logs an event.
 */
package app.cylelor.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics.core.EventTracker
import app.cylelor.data.model.MediaItem
import app.cylelor.event.ListItemEvent
import app.runtime.reflect.IndirectCall
import app.runtime.text.codec.TextCodec
import app.selection.ItemSelector
import app.cleanup.junk.classify.report.CleanStatsReporter
import com.vellafen.module.widget.dialog.NormalDialogFragment
import o0OoOOo0.oOOo0o0.o00OOOO0
import org.greenrobot.eventbus.EventBus

/**
 * 清理确认按钮的点击监听器.
 *
 * 弹出确认 dialog, 确认后删除已选中的条目并更新当前分组。
 */
class CleanConfirmClickListener(
    val fragment: CyleLorFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selectedItems = ItemSelector.getInstance().selectedItems
        // With nothing selected, no event is logged and no dialog is shown.
        if (selectedItems.isEmpty()) return
        val mediaType = CyleLorFragment.getCleanModel(fragment).mediaType
        // A media type of 2 picks one label and 4 picks another; any other value, such as 0, falls
        // to the default label. The dialog callbacks below repeat this mapping.
        val typeName = if (mediaType != 2) {
            if (mediaType != 4) o00OOOO0.ooO0OO0O(byteArrayOf(), 228) else TextCodec.decode(byteArrayOf(), 162)
        } else {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
        }
        val params = IndirectCall.paramsOf(byteArrayOf(), 201, typeName)
        params.put(o00OOOO0.ooO0OO0O(byteArrayOf(), 25), typeName)
        val tracker = EventTracker.instance
        IndirectCall.dispatch(byteArrayOf(), 35, tracker, params)
        val activity = fragment.requireActivity()
        // Runs only when the dialog confirms. It re-reads the media type from the model at that
        // moment instead of reusing the value taken at click time.
        val confirmAction: () -> Unit = {
            val mediaType = CyleLorFragment.getCleanModel(fragment).mediaType
            val eventName = o00OOOO0.ooO0OO0O(byteArrayOf(), 33)
            val typeName = if (mediaType != 2) {
                if (mediaType != 4) o00OOOO0.ooO0OO0O(byteArrayOf(), 228) else TextCodec.decode(byteArrayOf(), 162)
            } else {
                o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
            }
            CleanStatsReporter.logEvent(eventName, typeName)
            for (item in selectedItems) {
                // Each item is deleted through the fragment first, whatever the group contents
                // are.
                CyleLorFragment.deleteItem(fragment, item)
                val items = CyleLorFragment.getCleanModel(fragment).currentGroup?.items
                // Only an item still listed in the current group is removed there. For example, a
                // group total of 500 and an item size of 120 leave 380. An item that is not listed
                // leaves the total unchanged.
                if (items != null && items.contains(item)) {
                    (CyleLorFragment.getCleanModel(fragment).currentGroup?.items as MutableList<MediaItem>).remove(item)
                    CyleLorFragment.getCleanModel(fragment).currentGroup?.totalSize =
                        CyleLorFragment.getCleanModel(fragment).currentGroup?.totalSize!! - item.size
                    CyleLorFragment.getCleanModel(fragment).groupData.update(CyleLorFragment.getCleanModel(fragment).currentGroup)
                }
                // This is posted once per selected item, even when the item was not in the group.
                // It throws if currentGroup is null.
                EventBus.getDefault().post(ListItemEvent(4, CyleLorFragment.getCleanModel(fragment).currentGroup!!))
            }
            val selector = ItemSelector.getInstance()
            selector.selectedItems.removeAll(selectedItems)
            selector.selectedData.update(selector.selectedItems)
        }
        // Cancelling deletes nothing and leaves the selection as it is; it only logs.
        val cancelAction: () -> Unit = {
            val mediaType = CyleLorFragment.getCleanModel(fragment).mediaType
            val eventName = TextCodec.decode(byteArrayOf(), 156)
            val typeName = if (mediaType != 2) {
                if (mediaType != 4) o00OOOO0.ooO0OO0O(byteArrayOf(), 228) else TextCodec.decode(byteArrayOf(), 162)
            } else {
                o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
            }
            CleanStatsReporter.logEvent(eventName, typeName)
        }
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(o00OOOO0.ooO0OO0O(byteArrayOf(), 23))
        val title = TextCodec.decode(byteArrayOf(), 110)
        val left = TextCodec.decode(byteArrayOf(), 244)
        // The bean takes the title, the message, the confirm text, the left button text, then the
        // confirm and cancel actions, in that order.
        val dialog = NormalDialogFragment.create(NormalDialogFragment.DialogBean(title, spannableStringBuilder, o00OOOO0.ooO0OO0O(byteArrayOf(), 206), left, confirmAction, cancelAction))
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, TextCodec.decode(byteArrayOf(), 7))
    }
}
