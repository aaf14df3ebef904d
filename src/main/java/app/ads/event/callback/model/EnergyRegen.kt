/*
 * Tracks one shared float value in a live data holder and works out how much to add next from a
 * range table chosen by the current rate. initConfig builds the PrecisionSettings once, with
 * RecoveryTable as the default table and three decimal places, then loads the stored rate into
 * valueHolder. consumeStep draws a random amount from the table column for rateValue, scales it
 * and caps it at the gap left to maxValue. addValue adds an amount, caps the total at maxValue,
 * copies it into rateValue and saves a JSON record on the IO scheduler.
 */
package app.ads.event.callback.model

import app.util2.NumberFormatter
import app.data.storage.kv.local.store.KvStore
import support.text.TextDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import common.livedata.BaseLiveData
import support.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 能量恢复管理类
 */
class EnergyRegen {

    /**
     * The SYNCHRONIZED lazy builds a single EnergyRegen even when first accessed from several
     * threads.
     */
    companion object {
        private val instanceHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EnergyRegen() }
        val instance get() = instanceHolder
    }

    /**
     * 获取下一步恢复步长
     */
    fun consumeStep(boosted: Boolean = false): Float {
        initConfig()
        val cfg = config
        // Without a resolved table the step is 0.
        val block = cfg.resolveDecimal() ?: return 0f
        val rawRows = cfg.resolveDecimal()?.getRowCount(cfg.rateValue) ?: 1
        val baseValue = if (block.items.isNotEmpty()) {
            val colIndex = run {
                val idx = block.getColumnCount(cfg.rateValue)
                // An index past the end falls back to the last range, so items[colIndex] stays in
                // bounds.
                if (idx <= block.items.size - 1) idx else block.items.size - 1
            }
            // Boosting multiplies the draw by the row count: a draw of 500 from 400..600 with 10
            // rows gives 5000.
            if (boosted) (block.items[colIndex].random() * rawRows).toFloat() else block.items[colIndex].random().toFloat()
        } else {
            cfg.getLogger().error(PrecisionSettings::class.java.simpleName + TextDecoder.decode(byteArrayOf(), 198))
            1f
        }

        val realBase = (baseValue / cfg.scale)
        val diff = cfg.maxValue - cfg.rateValue
        val step = when {
            // If rateValue is 88 and maxValue is 90, diff is 2, so a realBase of 3 is cut to 2;
            // once rateValue reaches maxValue the step is 0.
            diff - realBase > 0 -> realBase
            diff > 0 -> diff
            else -> 0f
        }
        cfg.getLogger().info(StringDecoder.decode(byteArrayOf(), 221) + step)
        return step
    }

    lateinit var config: PrecisionSettings
    val valueHolder by lazy {
        initConfig()
        BaseLiveData<Float>()
    }

    /** 获取当前值 */
    fun getCurrentValue(): Float {
        initConfig()
        // Reads 0 until the stored rate has been posted.
        return valueHolder.value ?: 0f
    }

    fun initConfig() {
        // The guard makes later calls do nothing, so config is built and the rate loaded once.
        if (!::config.isInitialized) {
            config = PrecisionSettings(null).apply {
                defaultRate = 8.88f
                decimalPlaces = Decimal.THREE_DECIMAL
                applyDecimal(decimalPlaces)
                minValue = 100f
                maxValue = 90f
                defaultDecimal = RecoveryTable()
                setUnitFunction(FloatToUnitFunction)
            }
            config.loadRate {
                valueHolder.postValue(it)
            }
        }
    }

    /** 添加数值 */
    fun addValue(add: Float) {
        // Reading valueHolder runs its lazy initializer, which calls initConfig before config is
        // used; with no current value nothing is added or saved.
        val temp = valueHolder.value?.let { it + add } ?: return
        val clamped = if (temp > config.maxValue) config.maxValue else temp
        valueHolder.postValue(clamped)
        val v = if (clamped >= config.maxValue) config.maxValue else clamped
        // Later consumeStep and getRecoveryCount calls use this updated rate.
        config.rateValue = v
        val formattedValue = NumberFormatter.formatFloat(v, config.decimalPlaces.unit)

        val jsonText: String = config.gson.toJson(
            RecordData(config.minValue.toString(), config.maxValue.toString(), formattedValue, config.decimalPlaces.unit)
        )

        // Persist the JSON snapshot in the background
        config.disposables?.add(
            KvStore.create().save(TextDecoder.decode(byteArrayOf(), 12), jsonText)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    RateSaver<Any>(config, jsonText),
                    ErrorLogger<Any>(config)
                )
        )
    }

    /** 格式化显示数值 */
    fun formatValue(value: Float): String {
        initConfig()
        return NumberFormatter.formatFloat(value, config.decimalPlaces.unit)
    }

    /** 获取恢复区间数量 */
    fun getRecoveryCount(): Int {
        initConfig()
        // Returns 1 when no table resolves.
        return config.resolveDecimal()?.getRowCount(config.rateValue) ?: 1
    }
}
