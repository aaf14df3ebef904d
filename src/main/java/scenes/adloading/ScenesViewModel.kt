/*
 * Runs one scene page: setConfig looks up the scene for the config's type, publishes its ad holder
 * through scenesQueue, or raises finishEvent when no scene is found. Three Lottie helpers play
 * frame ranges taken from the scene's guide config and report completion to a Consumer through end
 * listeners. loadSceneAd, runTask and waitAdLoadEnd share adLoaded: loading sets it, and runTask
 * runs the group's actions, reports progress, then waits for the ad for whatever is left of
 * waitSeconds. setConfig must succeed before any other method, since the lateinit fields are read
 * without checks.
 */
package scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.ad.model.AdRecord
import ad.loader2.AdLoader
import app.about.feedview.AdDialogFragment.AdDialogArgs
import app.about.feedview.AdDialogFragment
import app.data.model.ItemGroup
import app.data.model.SceneGroup
import app.data.model.Size
import app.dialog.LogHelper
import app.model.data.Consumer
import app.model.data.TriConsumer
import app.ui.base2.BaseViewModel
import app.util.ScopeUtil
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import scenes.landing.AbstractScenesPage

class ScenesViewModel : BaseViewModel() {

    /**
     * Assigned only when setConfig gets a non-null config; getConfig before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sceneConfig: ItemGroup

    /**
     * Carries the current scene group; runTask re-posts the same group around each action so
     * observers can see its changed revision values.
     */
    val scenesQueue = MutableLiveData<SceneGroup>()
    /**
     * Set only when ScenesManager returns a scene, so getScene and getSceneInfo throw after a
     * failed setConfig.
     */
    private lateinit var scene: AbstractScenesPage

    /**
     * Null until resetState, loadSceneAd or waitAdLoadEnd writes it; waitAdLoadEnd polls it for
     * true.
     */
    val adLoaded = MutableLiveData<Boolean>()
    /**
     * Minimum duration in seconds that runTask spans, waiting on the ad, before its final report.
     */
    val waitSeconds = 8


    fun setConfig(config: ItemGroup?) {
        val ok = if (config == null) {
            LogHelper.logError(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 101),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 115)
            )
            false
        } else {
            sceneConfig = config
            val aScene = ScenesManager.getInstance().getScene(config.getType())
            if (aScene != null) {
                scene = aScene
                // A scene without an ad holder still counts as usable; only scenesQueue stays
                // unset.
                aScene.getAdHolder()?.let {
                    scenesQueue.value = it
                }
                true
            } else {
                LogHelper.logError(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 66),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113) + config.getType() + "]"
                )
                false
            }
        }
        // Without a usable scene the page is closed
        if (!ok) {
            finishEvent.value = true
        }
    }

    fun getSceneConfig() = getScene().getSceneInfo()
    /**
     * May be null; each animation helper treats a null config or null size as nothing to play.
     */
    fun getSceneInfo() = scene.createGuideConfig()
    /**
     * Returns null when ids is null or empty; ids with no matching scene are skipped, so the list
     * can still be empty.
     */
    fun getSceneList() = getConfig().ids?.let { list ->
        if (list.isEmpty()) {
            return@let null
        }
        val sceneList = arrayListOf<AbstractScenesPage>()
        list.forEach {
            val a = ScenesManager.getInstance().getScene(it)
            a?.let { ok ->
                sceneList.add(ok)
            }
        }
        sceneList
    }

    /**
     * Plays the scene's playSize range once and reports true when it ends or is cancelled, or
     * reports true at once when there is no playSize.
     */
    fun playSceneAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        val config = getSceneInfo()
            ?.playSize

        if (config == null) {
            consumer.accept(true)
            return
        }

        // The scene's payload runs before playback starts, and only when there is a range to play.
        getScene().getSceneInfo().payload?.invoke()

        val width = config.width
        val height = config.height
        // width is the first frame and height the last, so a Size of 30 and 90 plays frames 30
        // through 90.
        view.setMinAndMaxFrame(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.addAnimatorListener(
            SceneEndListener(
                view,
                config,
                consumer
            )
        )
        view.playAnimation()
    }

    /**
     * Starts an endless loop over loopSize; the consumer is called only when loopSize is missing,
     * and otherwise finishLoopAnimation must be used to end the loop.
     */
    fun loopSceneAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        val config = getSceneInfo()
            ?.loopSize

        if (config == null) {
            consumer.accept(true)
            return
        }

        val width = config.width
        val height = config.height
        view.setMinAndMaxFrame(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(ValueAnimator.INFINITE)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.playAnimation()
    }

    // Lets the running loop finish its current pass, then reports to the consumer
    fun finishLoopAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        view.setRepeatCount(0)
        view.addAnimatorListener(
            LoopEndListener(
                view,
                consumer
            )
        )
    }

    /** Marks the scene's ad as not loaded, before the page waits for it. */
    fun resetState() {
        adLoaded.value = false
    }

    fun getConfig(): ItemGroup {
        return sceneConfig
    }

    fun getScene(): AbstractScenesPage {
        return scene
    }

    /**
     * Reports false at once for a missing or empty ad id; otherwise adLoaded is written later from
     * the loader callback.
     */
    fun loadSceneAd() {
        val id = getConfig().ignore
        if (id.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }

        AdLoader.getInstance().load(id) {
            // The callback value is cast unchecked, so anything other than an AdRecord throws
            // ClassCastException.
            val record = it as AdRecord<*>
            LogHelper.logInfo(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 90),
                record.toString()
            )
            // Only a status with ordinal 2 updates adLoaded; other statuses leave it unchanged, so
            // a waiting runTask keeps polling until its timeout.
            if (record.status.ordinal == 2) {
                adLoaded.value = AdLoader.getInstance().hasAd(id)
            }
        }
    }

    /**
     * Opens the ad dialog for the config's ad id, or reports true right away when there is no id.
     */
    fun showAdDialog(fm: FragmentManager, consumer: Consumer<Boolean>) {
        val id = getConfig().ignore
        if (id.isNullOrEmpty()) {
            LogHelper.logError(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 150),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 239)
            )
            consumer.accept(true)
            return
        }

        val bytes = byteArrayOf()
        var index = minOf(5, bytes.size - 1)
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 206).toByte()
        LogHelper.logError(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 95),
            String(bytes, Charsets.UTF_8) +
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 215) + id
        )

        // The handler gets this view model, the id and the consumer, so the dialog's result
        // reaches the caller through it.
        val host = AdStatusHandler<Any>(this, id, consumer)
        val args = AdDialogArgs(
            id,
            false,
            false,
            false
        )
        // The fragment tag ends with the ad space id, which gives each ad space its own tag.
        AdDialogFragment.create(
            args.adSpaceId, args.isPreload, host
        ).show(
            fm,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 133) + args.adSpaceId
        )
    }

    /**
     * Reports false when the scene has no guide config, and true when there is no showSize; in the
     * latter case the animation is still set on the view.
     */
    fun showSceneAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        val config = getSceneInfo()
        if (config == null) {
            LogHelper.logError(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 53),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 11)
            )
            consumer.accept(false)
            return
        }
        view.setAnimation(config.animation)
        val displaySize = config.showSize
        if (displaySize == null) {
            consumer.accept(true)
            return
        }
        val width = displaySize.width
        val height = displaySize.height

        view.setMinAndMaxFrame(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.addAnimatorListener(
            OnceEndListener(
                view,
                displaySize,
                consumer
            )
        )
        view.playAnimation()
    }

    /**
     * Runs each action of the group in order inside a coroutine, reporting (total, index, true) to
     * resultConsumer.
     */
    fun runTask(
        group: SceneGroup?,
        resultConsumer: TriConsumer<Int?, Int?, Boolean?>
    ) = ScopeUtil.launchTask(this) {
        val items = group?.items
        // With no items, it waits 2 seconds and reports (0, 0, true).
        if (items.isNullOrEmpty()) {
            delay(2000)
            resultConsumer.consume(0, 0, true)
            return@launchTask
        }

        val start = System.currentTimeMillis()

        // Each item is marked with revision 2 before its action and revision 3 after it, and the
        // group is re-posted so observers see the change.
        items.indices.forEach {
            val action = items[it]
            action.revision = 2
            scenesQueue.value = group
            action.action()
            action.revision = 3
            // The last item is not reported here; with 3 items this loop sends (3, 0) and (3, 1),
            // and the final (3, 2) follows after the wait.
            if (it < items.size - 1) {
                scenesQueue.value = group
                resultConsumer.consume(items.size, it, true)
            }
        }

        // le is 8000 ms; if the actions took 1500 ms, the ad wait below gets at most 6500 ms.
        val le = waitSeconds * 1000L
        val elapsed = System.currentTimeMillis() - start
        // When the actions alone took longer than le, the final report goes out without waiting
        // for the ad.
        if (elapsed > le) {
            scenesQueue.value = group
            resultConsumer.consume(items.size, items.size - 1, true)
            return@launchTask
        }

        // Wait for the ad to load, at most for the rest of the minimum duration
        waitAdLoadEnd(le - elapsed)

        resultConsumer.consume(items.size, items.size - 1, true)
    }

    /**
     * Polls adLoaded every 100 ms until it is true or least ms pass, and returns true only when it
     * became true in time.
     */
    suspend fun waitAdLoadEnd(least: Long): Boolean {
        // A least of zero or less makes withTimeoutOrNull return null without running the block,
        // so the result is false.
        val value = withTimeoutOrNull(least) {
            var lob = adLoaded.value
            while (lob != true) {
                delay(100)
                lob = adLoaded.value
            }
            lob
        } ?: false
        // If nothing ever wrote adLoaded, it is filled from the loader, using an empty id when the
        // config has none.
        if (adLoaded.value == null) {
            val id = getConfig().ignore ?: ""
            adLoaded.value = AdLoader.getInstance().hasAd(id)
        }
        return value
    }

    /**
     * Ends playSceneAnimation by reporting true on both end and cancel; it removes every animator
     * listener on the view, not just itself.
     */
    class SceneEndListener(
        private val view: LottieAnimationView,
        config: Size,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

    }

    /**
     * Reports true when the final pass of a loop ends or is cancelled, and removes every animator
     * listener on the view.
     */
    class LoopEndListener(
        private val view: LottieAnimationView,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

    }

    /**
     * Same completion handling for showSceneAnimation: it reports true on end or cancel and
     * removes every animator listener on the view.
     */
    class OnceEndListener(
        private val view: LottieAnimationView,
        config: Size,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
            consumer.accept(true)
        }

    }

}
