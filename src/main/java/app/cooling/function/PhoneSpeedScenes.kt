/*
 * Builds a scene page that shows the used share of external storage and offers a group of three
 * actions. The storage percentage is measured once, then embedded by createSceneInfo in a
 * description whose percentage part is enlarged, colored and bold. getAdHolder returns a group
 * where the first and third actions start background delete queues over app list and media file
 * sources. Those queues add the reported cacheSize of each result to a counter shared by the
 * actions, and then rewrite the scene description. The second action only rewrites the
 * description, and every action waits one second and returns true.
 */
package app.cooling.function

import android.graphics.Color

import app.util.text.codec.lookup.ResourceLookup
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import app.adapt.files.DeleteQueue
import app.adapt.files.DeleteQueue.Builder as QueueBuilder
import app.cache.tasks.TaskRegistry
import app.media.source.mediastore.AppListTask
import app.media.source.mediastore.MediaFileSource
import app.storage.util.ScopeLauncher
import app.scenes.lib.R
import app.network.data.NetworkData
import scenes.landing.AbstractScenesPage
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlin.random.Random
import cipher.strings.StringCipher

/**
 * storageUsage is computed at construction, so one page instance keeps showing the same percentage
 * for its whole life.
 */
class PhoneSpeedScenes : AbstractScenesPage() {

    // Used share of external storage in percent, rounded down to two decimals.
    private val storageUsage: String = run {
        val dir = Environment.getExternalStorageDirectory()
        val stat = StatFs(dir.path)
        // Block counts are widened to Long before multiplying, and the result is a Double. For
        // example, 1000 blocks of 4096 bytes with 250 available gives a total of 4,096,000, free
        // 1,024,000 and used 0.75.
        val blockSize = stat.blockSize.toDouble()
        val total = stat.blockCount.toLong() * blockSize
        val free = stat.availableBlocks.toLong() * blockSize
        val used = 1 - free / total
        BigDecimal(used * 100).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }

    override fun getIconRes(): Int = R.drawable.ic__mobilacceleration_function

    override fun getAdHolder(): SceneGroup {
        val connectInfo: ConnectInfo? = NetworkData.instance.connectInfo.value
        // The action closures share this counter, so it accumulates across repeated taps. Each
        // call to getAdHolder starts a fresh counter at zero.
        var cleaned = 0L

        fun updateTaskProgress() {
            val scene = getSceneInfo()
            // While loading, the description is a fixed string. Otherwise it is built from the
            // cleaned total and a random number between 400 and 700 inclusive.
            if (ScenesManager.instance.isLoading()) {
                scene.description = StringCipher.decrypt(byteArrayOf(), 42)
            } else {
                scene.description = buildSizeText(cleaned, (400L..700L).random(Random))
            }
        }

        return SceneGroup(
            StringCipher.decrypt(byteArrayOf(), 87),
            "",
            arrayListOf(
                NamedAction(StringCipher.decrypt(byteArrayOf(), 246)) {
                    // The launch does not block the action, which goes straight on to its
                    // one-second delay.
                    ScopeLauncher.launch {
                        val registry = TaskRegistry.instance
                        val items = arrayListOf(AppListTask())
                        val builder = QueueBuilder()
                        builder.setPriority(1)
                        builder.setItems(items)
                        builder.callback = null
                        registry.schedule(DeleteQueue(builder)) {
                            cleaned += it.cacheSize
                        }
                        // This reads cleaned at whatever value the schedule callbacks have added
                        // by this point.
                        updateTaskProgress()
                    }
                    // The action is suspending, and it reports success only after this pause.
                    delay(1000)
                    true
                },
                NamedAction(StringDecoder.decode(byteArrayOf(), 232)) {
                    updateTaskProgress()
                    delay(1000)
                    true
                },
                NamedAction(StringCipher.decrypt(byteArrayOf(), 178)) {
                    ScopeLauncher.launch {
                        val registry = TaskRegistry.instance
                        val items = arrayListOf(MediaFileSource())
                        val builder = QueueBuilder()
                        builder.setPriority(8)
                        builder.setItems(items)
                        builder.callback = null
                        registry.schedule(DeleteQueue(builder)) {
                            cleaned += it.cacheSize
                        }
                        updateTaskProgress()
                    }
                    delay(1000)
                    true
                },
            ),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            // addAll appends even if super already lists any of these ids, so duplicates are kept.
            it.addAll(listOf(1, 8, 10, 16))
        }
    }

    override fun createSceneInfo(): SceneItem {
        // The percentage is appended last. indexOf below finds its first occurrence, which is
        // earlier if the prefix already contains the same text.
        val fullText = StringDecoder.decode(byteArrayOf(), 199) + storageUsage
        val storageText = storageUsage
        val textColor = StringCipher.decrypt(byteArrayOf(), 255)

        val spannable = SpannableString(fullText)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
        // transparent result skips all styling below.
        val color = Color.parseColor(textColor)
        if (color != Color.TRANSPARENT) {
            val startIndex = fullText.indexOf(storageText)
            if (startIndex >= 0) {
                val endIndex = startIndex + storageText.length
                // The true flag makes the size 30 in density-independent pixels rather than raw
                // pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                SpanTextHelper.setColorSpan(color, spannable, startIndex, startIndex + storageText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setStyleSpan(Typeface.BOLD, spannable, startIndex, startIndex + storageText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(
            type = 1,
            sceneId = StringCipher.decrypt(byteArrayOf(), 18),
            title = StringDecoder.decode(byteArrayOf(), 181),
            subtitle = StringDecoder.decode(byteArrayOf(), 208),
            sceneName = StringDecoder.decode(byteArrayOf(), 214),
            tag = StringDecoder.decode(byteArrayOf(), 10),
            iconUrl = StringDecoder.decode(byteArrayOf(), 155),
            actionUrl = "",
            buttonText = StringDecoder.decode(byteArrayOf(), 216),
            description = spannable,
        )
    }

    /**
     * A new Config is created on every call, with an empty first argument and fixed Size values.
     */
    override fun createGuideConfig(): Config = Config("", StringCipher.decrypt(byteArrayOf(), 239), null, Size(0, 60), Size(60, 117))
}
