package scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.ad.model.AdRecord
import ad.loader2.AdLoader
import app.about.feedview.AdDialogArgs
import app.about.feedview.AdDialogFragment
import app.about.feedview.AdResultConsumer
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

    private lateinit var sceneConfig: ItemGroup

    val scenesQueue = MutableLiveData<SceneGroup>()
    private lateinit var scene: AbstractScenesPage

    val adLoaded = MutableLiveData<Boolean>()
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
            val aScene = ScenesManager.getInstance().getScene(config.type)
            if (aScene != null) {
                scene = aScene
                aScene.getSceneGroup()?.let {
                    scenesQueue.value = it
                }
                true
            } else {
                LogHelper.logError(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 66),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113) + config.type + "]"
                )
                false
            }
        }
        // Without a usable scene the page is closed
        if (!ok) {
            finishEvent.value = true
        }
    }

    fun getSceneConfig() = getScene().getSceneConfig()
    fun getSceneInfo() = scene.getSceneInfo()
    fun getSceneList() = getConfig().sceneTypes?.let { list ->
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

    fun playSceneAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        val config = getSceneInfo()
            ?.playSize

        if (config == null) {
            consumer.accept(true)
            return
        }

        getScene().getSceneConfig().onPlay?.invoke()

        val width = config.width
        val height = config.height
        view.oOOO0ooo.o0o0O00(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.oOOO0ooo.oOO000o0.oOOooo0o.add(
            SceneEndListener(
                view,
                config,
                consumer
            )
        )
        view.O00O0OOO()
    }

    fun loopSceneAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        val config = getSceneInfo()
            ?.loopSize

        if (config == null) {
            consumer.accept(true)
            return
        }

        val width = config.width
        val height = config.height
        view.oOOO0ooo.o0o0O00(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(ValueAnimator.INFINITE)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.O00O0OOO()
    }

    // Lets the running loop finish its current pass, then reports to the consumer
    fun finishLoopAnimation(view: LottieAnimationView, consumer: Consumer<Boolean>) {
        view.setRepeatCount(0)
        view.oOOO0ooo.oOO000o0.oOOooo0o.add(
            LoopEndListener(
                view,
                consumer
            )
        )
    }

    fun getConfig(): ItemGroup {
        return sceneConfig
    }

    fun getScene(): AbstractScenesPage {
        return scene
    }

    fun loadSceneAd() {
        val id = getConfig().adId
        if (id.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }

        AdLoader.getInstance().load(id) {
            val record = it as AdRecord
            LogHelper.logInfo(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 90),
                record.toString()
            )
            if (record.status.ordinal == 2) {
                adLoaded.value = AdLoader.getInstance().isLoaded(id)
            }
        }
    }

    fun showAdDialog(fm: FragmentManager, consumer: Consumer<Boolean>) {
        val id = getConfig().adId
        if (id.isNullOrEmpty()) {
            LogHelper.logError(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 150),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 239)
            )
            consumer.accept(true)
            return
        }

        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (bytes[0].toInt() xor 206).toByte()
        LogHelper.logError(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 95),
            String(bytes, Charsets.UTF_8) +
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 215) + id
        )

        val host = AdHost(this, id, consumer)
        val args = AdDialogArgs(
            id,
            false,
            false,
            false
        )
        AdDialogFragment.newInstance(
            args, AdResultConsumer(host)
        ).show(
            fm,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 133) + args.adId
        )
    }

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

        view.oOOO0ooo.o0o0O00(width, height)
        view.setSpeed(1f)
        view.setRepeatCount(0)
        view.setRepeatMode(ValueAnimator.RESTART)
        view.oOOO0ooo.oOO000o0.oOOooo0o.add(
            OnceEndListener(
                view,
                displaySize,
                consumer
            )
        )
        view.O00O0OOO()
    }

    fun runTask(
        group: SceneGroup?,
        resultConsumer: TriConsumer<Int?, Int?, Boolean?>
    ) = ScopeUtil.launch(this) {
        val items = group?.items
        if (items.isNullOrEmpty()) {
            delay(2000)
            resultConsumer.consume(0, 0, true)
            return@launch
        }

        val start = System.currentTimeMillis()

        items.indices.forEach {
            val action = items[it]
            action.revision = 2
            scenesQueue.value = group
            action.task()
            action.revision = 3
            if (it < items.size - 1) {
                scenesQueue.value = group
                resultConsumer.consume(items.size, it, true)
            }
        }

        val le = waitSeconds * 1000L
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > le) {
            scenesQueue.value = group
            resultConsumer.consume(items.size, items.size - 1, true)
            return@launch
        }

        // Wait for the ad result, at most for the rest of the minimum duration
        waitAdLoadEnd(le - elapsed)

        resultConsumer.consume(items.size, items.size - 1, true)
    }

    suspend fun waitAdLoadEnd(least: Long): Boolean {
        val value = withTimeoutOrNull(least) {
            var lob = adLoaded.value
            while (lob == null) {
                delay(100)
                lob = adLoaded.value
            }
            lob
        } ?: false
        if (adLoaded.value == null) {
            val id = getConfig().adId ?: ""
            adLoaded.value = AdLoader.getInstance().isLoaded(id)
        }
        return value
    }

    class SceneEndListener(
        private val view: LottieAnimationView,
        config: Size,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

    }

    class LoopEndListener(
        private val view: LottieAnimationView,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

    }

    class OnceEndListener(
        private val view: LottieAnimationView,
        config: Size,
        private val consumer: Consumer<Boolean>
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.oO0Oooo()
            consumer.accept(true)
        }

    }

}
