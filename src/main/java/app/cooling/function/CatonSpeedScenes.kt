/*
 * Supplies one scene page for slowdown optimization: a guide config, a group of three timed steps,
 * an icon, excluded ids and the scene's display info, each returned from an override of the base
 * page. The steps are suspend lambdas that each end with a 700 ms pause and return true. The first
 * two also schedule a delete queue holding a single task. All visible text, URLs and the highlight
 * color are decoded when each method runs.
 */
package app.cooling.function

import android.graphics.Color

import app.util.text.codec.lookup.ResourceLookup
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import app.adapt.files.DeleteQueue
import app.media.source.mediastore.AppListTask
import app.media.source.mediastore.InstalledAppsTask
import app.adapt.files.DeleteQueue.Builder as DeleteQueueBuilder
import app.cache.tasks.TaskRegistry
import app.scenes.cleaner.CircleIconResources
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import scenes.landing.AbstractScenesPage
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import strings.cipher.ByteDecoder

class CatonSpeedScenes : AbstractScenesPage() {

    override fun createGuideConfig(): Config {
        val content = StringDecoder.decode(byteArrayOf(), 234)
        // The three Size values span 0–40, 40–80 and 80–94, so consecutive ranges share their
        // boundary values.
        val guide = Config("", content, Size(0, 40), Size(40, 80), Size(80, 94))
        return guide
    }

    override fun getAdHolder(): SceneGroup? {
        // Actions are added in order, so the group holds them as first, second, third.
        val actions = mutableListOf<NamedAction>()
        val firstStep = StringDecoder.decode(byteArrayOf(), 66)
        // Schedules a queue with one InstalledAppsTask at priority 16 and no callback, passing an
        // empty trailing lambda, then pauses 700 ms before reporting true.
        val firstStepAction: suspend () -> Boolean = {
            TaskRegistry.getInstance().schedule(DeleteQueue(DeleteQueueBuilder().apply {
                setPriority(16)
                setItems(mutableListOf(InstalledAppsTask()))
                callback = null
            })) {
            }
            delay(700)
            true
        }
        actions.add(NamedAction(firstStep, firstStepAction))
        val secondStep = StringDecoder.decode(byteArrayOf(), 47)
        // Same shape as the first step, but with an AppListTask at priority 1.
        val secondStepAction: suspend () -> Boolean = {
            TaskRegistry.getInstance().schedule(DeleteQueue(DeleteQueueBuilder().apply {
                setPriority(1)
                setItems(mutableListOf(AppListTask()))
                callback = null
            })) {
            }
            delay(700)
            true
        }
        actions.add(NamedAction(secondStep, secondStepAction))
        val thirdStep = StringDecoder.decode(byteArrayOf(), 135)
        // Schedules nothing; it only pauses 700 ms and reports true.
        val thirdStepAction: suspend () -> Boolean = {
            delay(700)
            true
        }
        actions.add(NamedAction(thirdStep, thirdStepAction))
        return SceneGroup(ByteDecoder.decode(byteArrayOf(), 134), "", actions)
    }

    override fun getIconRes(): Int {
        return CircleIconResources.ic_slowoptimization_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the base list instead of replacing it, so base exclusions stay; addAll also
        // adds an id again if the base list already holds it.
        val list = super.getExcludedIds()
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

    override fun createSceneInfo(): SceneItem {
        // The same 16 appears in getExcludedIds.
        val id = 16
        val title = ByteDecoder.decode(byteArrayOf(), 208)
        val description = ByteDecoder.decode(byteArrayOf(), 243)
        var iconUrl = ""
        // The icon URL depends on the manager's alternate-style flag, checked each time this runs.
        if (ScenesManager.getInstance().isAlternateStyle()) {
            iconUrl = ByteDecoder.decode(byteArrayOf(), 31)
        } else {
            iconUrl = StringDecoder.decode(byteArrayOf(), 143)
        }
        val deskIconUrl = ByteDecoder.decode(byteArrayOf(), 224)
        val deskBackgroundUrl = ByteDecoder.decode(byteArrayOf(), 254)
        val mainLabel = StringDecoder.decode(byteArrayOf(), 186)
        val deskLabel = StringDecoder.decode(byteArrayOf(), 189)
        val content = StringDecoder.decode(byteArrayOf(), 93)
        val keyword = StringDecoder.decode(byteArrayOf(), 193)
        val color = StringDecoder.decode(byteArrayOf(), 124)
        // parseColor throws IllegalArgumentException on an unparseable string, so the decoded
        // color must be valid.
        var foregroundColor = Color.parseColor(color)
        val msgSpan = SpannableString(content)
        // Enlarge, tint and bold the first occurrence of the keyword in the content
        if (foregroundColor != 0) {
            // If the keyword starts at index 5 with length 4, every span covers 5 until 9 (end
            // exclusive); if it is absent, indexOf gives -1 and the text stays plain.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                // The true flag makes 30 a dp size, not pixels.
                msgSpan.setSpan(AbsoluteSizeSpan(30, true), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setColorSpan(foregroundColor, msgSpan, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setStyleSpan(Typeface.BOLD, msgSpan, start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The styled text is passed as remark, and the fifth argument is left empty.
        return SceneItem(id, title, description, iconUrl, "", deskIconUrl, deskBackgroundUrl, mainLabel, deskLabel, remark = msgSpan)
    }
}
