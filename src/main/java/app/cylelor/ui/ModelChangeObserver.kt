/*
 * Refreshes the media fragment whenever the observed model emits, by reloading mediaList from the
 * current record's children and then showing either an empty page or the content. On an empty list
 * it logs an event chosen by sourceType and pageIndex, and picks the empty-page text and drawable
 * for that source before hiding the content. Both paths end by regrouping with the first selected
 * id.
 */
package app.cylelor.ui

import android.view.View

import cleaner.app.core.R
import app.model.data.ListItem as MediaData
import app.cleanup.junk.classify.report.ReportHelper
import cleaner.util.view.reflect.ViewReflect
import androidx.lifecycle.Observer

/**
 * 数据变化观察者（用于更新UI绑定）
 * 媒体列表为空时显示空页面并上报，否则显示列表
 */
class ModelChangeObserver(val holder: CleanupMediaFragment) : Observer<MediaData> {
    override fun onChanged(value: MediaData) {
        // The emitted value itself is unused; the list comes from currentRecord, so a null record
        // gives a null list and takes the empty branch.
        holder.mediaList = holder.mModel.currentRecord?.children
        if (holder.mediaList.isNullOrEmpty() == true) {
            // Only two sourceType values get a report and their own empty page; any other value
            // still shows the empty layout with whatever text and image it already had.
            when (holder.sourceType) {
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 151) -> {
                    ReportHelper.logEventWithValue(
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 53),
                        when (holder.mModel.pageIndex) {
                            2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                            4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
                            else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                        }
                    )
                    holder.mBinding.emptyText.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 110)
                    holder.mBinding.emptyImage.background = holder.resources.getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                }
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 71) -> {
                    ReportHelper.logEventWithValue(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 212),
                        when (holder.mModel.pageIndex) {
                            2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                            4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
                            else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
                        }
                    )
                    holder.mBinding.emptyText.text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 251)
                    holder.mBinding.emptyImage.background = holder.resources.getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                }
                else -> {}
            }
            holder.mBinding.emptyLayout.visibility = View.VISIBLE
            holder.mBinding.contentLayout.visibility = View.GONE
            ViewReflect.invokeInt(byteArrayOf(), 242, holder.mBinding.recyclerView, View.GONE)
        } else {
            holder.mBinding.emptyLayout.visibility = View.GONE
            holder.mBinding.contentLayout.visibility = View.VISIBLE
            ViewReflect.invokeInt(byteArrayOf(), 185, holder.mBinding.recyclerView, View.VISIBLE)
        }
        // Runs on both branches; selectedIds must hold at least one element or indexing throws.
        holder.applyGrouping(holder.selectedIds[0])
    }
}
