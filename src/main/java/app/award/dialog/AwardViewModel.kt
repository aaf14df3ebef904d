/*
 * Supplies the state for an award display. On creation it requests GameSettings with Schedulers.io
 * and sends the result on the main thread to ConfigSuccess or ConfigFailure. It also builds 26
 * random messages into messages and messagesLive. dispatchAwardValue takes a value from
 * EnergyRegen and publishes it to widthLive, heightLive or alphaLive, chosen by the award type's
 * ordinal. Reading config before it has been assigned throws UninitializedPropertyAccessException.
 */
package app.award.dialog

import app.ads.event.callback.model.EnergyRegen
import app.base.ui.BaseViewModel
import app.core.log.Logs
import app.core.net.ConfigClient
import app.game.settings.GameSettings
import app.game.award.AwardLists
import app.reward.model.ConfigHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import ByteDecoder.livedata.BaseLiveData

/**
 * 游戏奖励展示 ViewModel。
 * 核心职责：加载游戏配置、生成提示消息池、提供动画状态。
 */
class AwardViewModel : BaseViewModel() {

    lateinit var config: GameSettings

    val visibleLive = BaseLiveData<Boolean>()
    val titleLive = BaseLiveData<String>()
    val messagesLive = BaseLiveData<ArrayList<String>>()
    val awardTypeLive = BaseLiveData<GameAwardType>()
    val enabledLive = BaseLiveData<Boolean>()
    val widthLive = BaseLiveData<Float>()
    val heightLive = BaseLiveData<Float>()
    val alphaLive = BaseLiveData<Float>()

    val messages = ArrayList<String>()

    /**
     * Created on first access, which happens in init while the messages are built.
     */
    val configHandler by lazy { AwardLists() }

    /**
     * A getter, so Logs.tag is called on every access instead of being stored.
     */
    val logger get() = Logs.tag(AwardViewModel::class.java.simpleName)

    // 事件调度入口：按奖励类型的序号分发数值
    fun dispatchAwardValue(awardEvent: GameAwardType) {
        // consumeStep runs before the branch, so it also runs for ordinals above 2, which publish
        // nothing.
        val value = EnergyRegen.instance.consumeStep()

        when (awardEvent.ordinal) {
            0 -> widthLive.setData(value)
            1 -> heightLive.setData(value)
            2 -> alphaLive.setData(value)
        }
    }

    var capacity = 50
    var seed = 0

    init {
        val key = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 209)
        // Because the result is observed on AndroidSchedulers.mainThread, ConfigSuccess and
        // ConfigFailure run on the UI thread.
        addDisposable(
            ConfigClient.getInstance()
                .request(key)
                .parse(ConfigHolder(key, GameSettings::class.java))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigSuccess(this), ConfigFailure(this))
        )

        val range = 0..9

        // 一次性生成 26 条消息
        repeat(26) {
            val randomProvider = Random
            // 首位随机数字为 0、1、2、4 时改为 3
            var first = range.random(randomProvider)
            if (first == 0 || first == 1 || first == 2 || first == 4) {
                first = 3
            }
            // Each message joins fixed text pieces, a two-digit number whose first digit is 3, 5,
            // 6, 7, 8 or 9, four further random digits and the current label from configHandler.
            val msg = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 199) +
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 144) +
                first + range.random(randomProvider) +
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 18) +
                range.random(randomProvider) + range.random(randomProvider) +
                range.random(randomProvider) + range.random(randomProvider) +
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 147) +
                configHandler.labelHolder.value.get()
            messages.add(msg)
            // messagesLive is set on every pass with the same list instance, which holds 26
            // entries when the loop ends.
            messagesLive.setData(messages)
        }
    }
}
