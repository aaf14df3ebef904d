/*
 * Routes incoming events to registered ReportChannel modules and throttles their execution with a
 * shared Stopwatch. A lazily built singleton registers a fixed set of channels, keyed by type, in
 * its init block. onEvent launches an IO coroutine that first tries the channel whose type equals
 * the event's type, then the other channels in registration order, running the first whose
 * sendReport accepts the event. runModule skips execution while the timer reports an interval of
 * at most 3000 ms, and restarts the timer only after checkStatus succeeds.
 */
package app.modules.registry

import android.os.SystemClock
import app.modules.registry.check.CheckFragmentModule
import app.modules.registry.show.ShowFragmentModule
import app.ads.refresh.AdRefreshController
import app.navigation.Stopwatch
import app.modules.registry.config.AdConfigLoader
import ads.config.FragmentAdLoader
import ads.network.monitor.NetworkChecker
import core.logging.LoggerFactory
import app.util.text.codec.lookup.ResourceLookup
import cipher.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ModuleManager{
    // 协程任务作用域，用于管理协程生命周期
    // SupervisorJob确保子协程异常不会影响其他任务
    val scope : CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 模块存储映射表
    // Key: 模块类型字符串
    // Value: ReportChannel实例
    // 使用LinkedHashMap保持插入顺序
    private val moduleMap : LinkedHashMap<String, ReportChannel> by lazy{
        LinkedHashMap()
    }    // 计时器实例，延迟初始化
    val timer: Stopwatch by lazy {
        Stopwatch()
    }

    /**
     * Registration order here is also the order in which onEvent tries fallback channels, since
     * moduleMap is a LinkedHashMap.
     */
    init {
        // 注册各处理模块
        register(NetworkChecker())
        register(FragmentAdLoader())
        register(AdConfigLoader())
        register(ShowFragmentModule())
        register(CheckFragmentModule())
        register(AdRefreshController())

    }

    companion object{
        // 日志标签，由字节数组逐位异或解码得到
        private val logTag: String = run {
            // Each byte from the last down to the second is XORed with its predecessor, then the
            // first is XORed with a constant; runModule repeats the same scheme inline.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (163 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }


        // 单例实例，使用线程安全的懒加载
        val instance : ModuleManager by lazy{
            ModuleManager()
        }

        @JvmName("instanceOf")
        fun getInstance(): ModuleManager = instance

        // 全局日志记录器
        val logger : LoggerFactory.Logger
            get() = LoggerFactory.getLogger(logTag)
    }

    // 事件处理入口，接收外部事件并分发给相应的模块处理
    fun onEvent(event: TypeTag): Boolean {
        // The caller does not wait for this coroutine; dispatch and module execution happen later
        // on the IO dispatcher.
        scope.launch{
            // 先查找精确匹配的模块
            val module = findModule(event.type)

            // 模块处理链：
            // 1. 检查是否有精确匹配的模块
            // 2. 如果模块存在且能处理事件，执行处理
            // 3. 如果模块不能处理事件，遍历其他模块尝试处理
            // 4. 如果均无法处理，记录日志

            if (module !=null && module.sendReport(event)) {
                logger.log(ResourceLookup.decode(byteArrayOf(), 58) + module.name)
                runModule(event,module)
            }else{
                // 遍历所有模块，找到能处理该事件的模块
                for ((_,reportChannel) in moduleMap){
                    // 跳过已检查过的模块
                    if (reportChannel == module){
                        // Skips the exact-match channel that already refused the event; when there
                        // is no exact match, module is null and no channel is skipped.
                        continue
                    }
                    // 如果找到能处理的模块，执行并返回
                    if (reportChannel.sendReport(event)){
                        logger.log(StringCipher.decode(byteArrayOf(), 5) + reportChannel.name)
                        runModule(event,reportChannel)
                        return@launch
                    }
                }
                // Reached only when no channel's sendReport accepted the event.
                logger.log(ResourceLookup.decode(byteArrayOf(), 79) + event.toString())
            }
        }

        // Returned right after launching, whether or not any module ends up handling the event.
        return true
    }

    // 模块注册方法，将模块添加到映射表中
    // 以模块类型为键，模块实例为值
    private fun register(module:ReportChannel){
        // A later module with the same type replaces the earlier one but keeps its position,
        // because LinkedHashMap keeps insertion order when a key is re-inserted.
        moduleMap[module.type] = module
    }

    // 根据类型查找已注册的模块
    fun findModule(type: String): ReportChannel? {
        return moduleMap[type]
    }

    // 执行模块逻辑的核心方法

    private suspend fun runModule(event: TypeTag , module : ReportChannel) : Boolean{

        // 记录开始执行的模块
        val startBytes = byteArrayOf()
        for (i in startBytes.size - 1 downTo 1) {
            startBytes[i] = (startBytes[i].toInt() xor startBytes[i - 1].toInt()).toByte()
        }
        if (startBytes.isNotEmpty()) startBytes[0] = (startBytes[0].toInt() xor 15).toByte()
        logger.log("${String(startBytes, Charsets.UTF_8)}${StringCipher.decode(byteArrayOf(), 151)}${module.name}]")
        // 记录当前时间并取得计时间隔，间隔有效且不超过3000毫秒时不执行模块
        timer.stopTime = SystemClock.elapsedRealtime()
        val outTime = timer.elapsed()
        // For example, an interval of 1200 ms skips the module and returns false, while 3500 ms or
        // -1 lets checkStatus run.
        if (outTime != -1L && outTime <= 3000L) {
            val timeoutBytes = byteArrayOf()
            for (i in timeoutBytes.size - 1 downTo 1) {
                timeoutBytes[i] = (timeoutBytes[i].toInt() xor timeoutBytes[i - 1].toInt()).toByte()
            }
            if (timeoutBytes.isNotEmpty()) timeoutBytes[0] = (69 xor timeoutBytes[0].toInt()).toByte()
            logger.log("${String(timeoutBytes, Charsets.UTF_8)}[${outTime}${ResourceLookup.decode(byteArrayOf(), 107)}")
            return false
        }else{
            val bool = module.checkStatus(event)
            val resultBytes = byteArrayOf()
            for (i in resultBytes.size - 1 downTo 1) {
                resultBytes[i] = (resultBytes[i].toInt() xor resultBytes[i - 1].toInt()).toByte()
            }
            if (resultBytes.isNotEmpty()) resultBytes[0] = (235 xor resultBytes[0].toInt()).toByte()
            logger.log("${String(resultBytes, Charsets.UTF_8)} $bool${ResourceLookup.decode(byteArrayOf(), 51)}${module.name}]")
            // 模块执行成功后重新开始计时
            if (bool) {
                // Only a true result restarts the timer, so failed runs do not restart it.
                timer.start()
            }
        }
        return true
    }
}
