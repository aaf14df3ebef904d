/*
 * A cleaner scene page that scans media storage, totals scanned bytes and child entries, and
 * writes its scene item's remark and description from those totals. executorTask runs on
 * ScopeLauncher: it accumulates totals in the runScan callback, may set hidden, builds a spannable
 * remark that highlights the formatted size, and invokes the callback last. createSceneInfo builds
 * the item with id 21 and the CLEANER category. launchWithPermission navigates and saves scene
 * state only after the permission request succeeds.
 */
package app.core.scenes.page.base.function

import android.text.Spanned
import android.graphics.Typeface
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.permission.request.navigateWithCallback
import app.scenes.cleaner.CircleIconResources
import app.data.model.SceneItem
import scenes.landing.AbstractScenesPage
import app.media.source.MediaSourceFactory
import app.cache.tasks.TaskRegistry
import app.storage.util.ScopeLauncher
import app.util.file.FileUtils
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class AdRequest : AbstractScenesPage() {

    /**
     * Appends six ids to the parent's exclusions, including 21, the id this page gives its own
     * SceneItem; addAll on a list appends, so ids already present appear twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(21, 100, 1, 10, 8, 16))
        }
    }

    override fun executorTask(callback: (() -> Unit)?) {
        ScopeLauncher.launch {
            var totalSizeBytes = 0L
            var totalFiles = 0L
            // Bytes come from each result's version field; file counts sum every entry's children,
            // with null entries or null children adding zero.
            TaskRegistry.getInstance().runScan(MediaSourceFactory.createFallbackClient(useMediaStore = true)) { result ->
                totalSizeBytes += result.version
                result.entries?.forEach { entry ->
                    totalFiles += entry.children?.size ?: 0
                }
            }

            val isUninstalled = !hasInstalledPackage(2)

            if (isUninstalled) {
                hidden = true
            }
            // The threshold is 1024 * 1000 = 1,024,000 bytes, so a 1,000,000-byte total sets
            // hidden; nothing here resets hidden to false.
            if (totalSizeBytes <= 1024 * 1000){  //不超过1MB
                hidden = true
            }
            val size = FileUtils.formatNumber(totalSizeBytes)
            val unit = FileUtils.sizeUnit(totalSizeBytes)
            // A zero total uses fixed text; if that text lacks size + unit, indexOf below returns
            // -1 and no spans are applied.
            val content = if (totalSizeBytes == 0L) {
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 143)
            } else {
                val builder = StringBuilder()
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.ooOOOoOO(byteArrayOf(), 46, builder, size + unit)
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(), 2, builder)
            }
            val highlight = size + unit
            val highlightColor = Color.parseColor(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 143)
            )
            val remark = SpannableString(content)
            // 放大、着色并加粗大小文字
            if (highlightColor != 0) {
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    // Example: highlight "2.5MB" found at index 10 gives spans over 10 to 15,
                    // exclusive at both ends, sized 30 density-independent pixels.
                    val end = highlight.length + start
                    remark.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    remark.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    remark.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            getSceneInfo().remark = remark
            // A cleaned state takes precedence over the computed size text.
            getSceneInfo().description = (
                if (ScenesManager.getInstance().isCleaned()) o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 52)
                else buildSizeText(totalSizeBytes, totalFiles)
            )
            callback?.invoke()
        }
    }

    override fun createSceneInfo(): SceneItem {
        val random = (400..700).random()
        return SceneItem(
            21,
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 234),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 255),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 215),
            "",
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 247),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 97),
            "",
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 135),
            category = SceneCategory.CLEANER
        )
    }

    override fun getIconRes(): Int {
        return CircleIconResources.ic_wechat_function
    }

    override fun launchWithPermission(context: Context): Boolean {
        // Returns true whatever the permission outcome; navigation and the saved state happen only
        // on success, in that order.
        requestPermissionAndRun(context) { isSuccess ->
            if (isSuccess) {
                navigateWithCallback(context, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 203)) {}
                saveSceneState()
            }
        }
        return true
    }
}
