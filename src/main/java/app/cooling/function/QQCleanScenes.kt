/*
 * A cleaning scene page that runs a MediaStore-backed scan and totals the reported sizes and found
 * files. It hides the scene if a package check fails or the total is at or below 1024000. It then
 * sets a styled remark and a description on the scene info before calling onComplete. Launching
 * first requests permission, and only when the request is granted does it navigate and save the
 * scene state.
 */
package app.cooling.function

import android.content.Context

import app.util.text.codec.lookup.ResourceLookup
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import codec.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import com.guard.text.io.helper.IOHelper
import app.permission.request.navigateWithCallback
import app.storage.util.ScopeLauncher
import app.media.source.MediaSourceFactory as ScanConfigFactory
import app.cache.tasks.TaskRegistry as ScanManager
import com.vellafen.sceneslib.R
import app.data.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.landing.AbstractScenesPage
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.cooling.function.ScenePostcardSetter as QQCleanPage
import app.util.file.FileUtils

class QQCleanScenes : AbstractScenesPage() {

    /**
     * Six ids are appended to the superclass list, and that same mutable list is returned, so
     * duplicates are kept.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val fromArray = super.getExcludedIds()
        val extra = arrayOf(25, 101, 1, 10, 8, 16)
        val additionals = listOf(*extra)
        fromArray.addAll(additionals)
        return fromArray
    }

    init {
        IntRange(400,700).random()
    }
    override fun getIconRes(): Int = R.drawable.ic_qq_function

    /**
     * Both counters are captured by the scan callback and read only after runScan returns inside
     * the launched coroutine.
     */
    override fun executorTask(onComplete: (() -> Unit)?) {
        var totalSize = 0L
        var generationToClean = 0L
        ScopeLauncher.launch {
            // Sum up the reported size and the number of files found by the scan
            ScanManager.getInstance().runScan(ScanConfigFactory.createClient(useMediaStore = true)) {
                // The total adds each result's version, and the file count adds the size of every
                // entry's children.
                totalSize += it.version
                it.entries?.forEach { entry ->
                    generationToClean += entry.children?.size ?: 0
                }
            }

            // Either check alone sets hidden, and nothing here clears it again.
            if (!hasInstalledPackage(4)) {
                hidden = true
            }
            // The threshold is inclusive, so a total of exactly 1024000 also hides the scene.
            if (totalSize <= 1024000L) {
                hidden = true
            }
            val bFormat = FileUtils.formatSize(totalSize)
            val sizeUnit = FileUtils.sizeUnit(totalSize)

            // The number and unit are joined with no space, and this exact text is later searched
            // for inside the remark.
            val t1 = "${bFormat}$sizeUnit"
            val sceneInfo = getSceneInfo()
            // A zero total gets its own remark; any other total appends t1 and then more decoded
            // text into one builder.
            val finalRemark = when (totalSize) {
                0L -> IOHelper.readUtf8Safe(byteArrayOf(), 189)
                else -> {
                    val builder = StringBuilder()
                    TextHelper.appendDecoded(byteArrayOf(), 237, builder, t1)
                    TextHelper.buildDecoded(byteArrayOf(), 99, builder)
                }
            }
            val prefix = finalRemark
            val spot = t1
            val strHex = StringDecoder.decodeString(byteArrayOf(), 180)
            val color = Color.parseColor(strHex)

            val spannable = SpannableString(finalRemark)
            if (color != 0) {
                // Styling is applied only when t1 occurs in the remark, using its first
                // occurrence; for example, "12.5MB" inside "Found 12.5MB" gives start 6 and end
                // 12.
                val start = prefix.indexOf(spot)
                if (start >= 0) {
                    val end = start + spot.length
                    // The true flag makes 30 a dip size, not a pixel size.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setColorSpan(color, spannable, start, start + t1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            sceneInfo.remark = spannable

            // Simple mode uses fixed text, while the other mode builds its text from the total
            // size and the file count.
            val checkPrivateAlbum =
                if (ScenesManager.getInstance().isSimpleMode()) IOHelper.readUtf8Safe(byteArrayOf(), 19)
                else buildSizeText(totalSize, generationToClean)
            getSceneInfo().description = checkPrivateAlbum

            // The callback runs only after both the remark and the description are set.
            onComplete?.invoke()
        }
    }

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            25,
            StringDecoder.decodeString(byteArrayOf(), 16),
            IOHelper.readUtf8Safe(byteArrayOf(), 153),
            StringDecoder.decodeString(byteArrayOf(), 235),
            "",
            IOHelper.readUtf8Safe(byteArrayOf(), 111),
            StringDecoder.decodeString(byteArrayOf(), 211),
            "",
            StringDecoder.decodeString(byteArrayOf(), 126),
            category = SceneCategory.CLEANER
        )
    }

    override fun launchWithPermission(activity: Context): Boolean {
        // The method returns true at once, and navigation happens later inside the callback, only
        // if res is true.
        requestPermissionAndRun(activity) { res ->
            if (res) {
                navigateWithCallback(activity, IOHelper.readUtf8Safe(byteArrayOf(), 5), QQCleanPage)
                saveSceneState()
            }
        }

        return true
    }



    override fun needsPermission(): Boolean {
        return true
    }

}
