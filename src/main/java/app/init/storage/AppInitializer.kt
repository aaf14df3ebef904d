/*
 * Base initializer that registers subclass-supplied RouteOptions with Registry, sets the debug
 * marker and application context provider, builds a per-process log tag and logging config, and
 * installs a logging error handler. Both initCallback and initProcessInfo call createStorage anew,
 * so each call should return consistent options.
 */
package app.init.storage

import android.app.Application
import android.content.Context
import app.callback2.CallbackProvider
import app.debug.support.DebugMarker
import app.debug.support.DeviceInfo
import app.engine.hook.ErrorHandler
import app.engine.hook.ErrorHooks
import app.launch.service.Registry
import app.launch.service.RouteOptions
import app.support.base.BaseAdapter
import app.support.log.LogConfig
import app.support.log.Logger
import app.support.process.ProcessUtils
import java.util.concurrent.Callable

/**
 * 应用初始化基类：装配路由配置、调试标记、日志与错误回调。
 */
abstract class AppInitializer(application: Application) :
    BaseAdapter(application), CallbackProvider {

  private var processName: String = ""
  /**
   * Holds createStorage().enabled once initProcessInfo has run, and stays false until then.
   */
  protected var mainProcess: Boolean = false


  fun setProcessName(name: String) {
    processName = name
  }

  /** 把子类提供的路由配置及其名称登记到 Registry。 */
  override fun initCallback() {
    val options = createStorage()
    val lookup = Registry.Companion.lookup()
    lookup.options = options
    // The tag comes from calling the options' nameProvider, so an exception thrown there
    // propagates out of initCallback.
    lookup.tag = options.nameProvider.call()
  }

  override fun attachBase(base: Context) {
    super.attachBase(base)
  }

  override fun onAppCreate() {
    super.onAppCreate()
  }

  /**
   * 按路由配置设置调试标记，依据当前进程名生成日志标签并初始化日志，最后注册错误回调。
   */
  override fun initProcessInfo() {
    mainProcess = createStorage().enabled

    DebugMarker.markerOverride = mainProcess
    DebugMarker.contextProvider = Callable<Context> { application }

    val currentProcess = ProcessUtils.currentProcessName()
    // 子进程取冒号之后的部分作为标签后缀，主进程无后缀。
    var suffix = ""
    // For example, "com.app:push" gives the suffix "push". A name with no colon, or with a colon
    // at index 0, leaves the suffix empty.
    if (currentProcess.isNotEmpty()) {
      val colon = currentProcess.indexOf(':')
      if (colon > 0) {
        suffix = currentProcess.substring(colon + 1)
      }
    }
    val baseTag = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 162)
    // Child processes get baseTag plus a separator plus the suffix, while the main process uses
    // baseTag alone.
    val logTag =
        if (suffix.isEmpty()) baseTag
        else baseTag + o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 142) + suffix
    // The third argument checks the debug marker after the override set above.
    val config = LogConfig(application, logTag, DebugMarker.isMarkerPresent())
    config.run()
    Logger.config = config
    // Logger keeps the plain base tag even in child processes, while the config carries the
    // suffixed tag.
    Logger.tag = baseTag
    Logger.enable(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 11))
    ErrorHooks.handler = ErrorLogger()
  }

  abstract fun createStorage(): RouteOptions

  /** 默认错误回调：把错误写入日志，不中断主线程。 */
  private class ErrorLogger : ErrorHandler {
    override fun onError(message: String?, cause: Exception?) {
      // A null message falls back to a fixed text, and the cause is logged separately in either
      // case.
      Logger.logError(message ?: o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 140))
      Logger.logException(cause, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 161))
    }
  }

  companion object {
    /** 已启动时只写一条日志，否则启动一次。 */
    fun ensureMainProcess(caller: AppInitializer) {
      val deviceInfo = DeviceInfo
      if (deviceInfo.isStarted()) {
        val scopedLogger = Logger.scoped(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 16))
        val bytes = byteArrayOf()
        // Walks back from index min(26, last) to 1, XORing each byte with the one before it, then
        // XORs the first byte with 112 and logs the bytes as UTF-8.
        var index = minOf(26, bytes.size - 1)
        while (index >= 1) {
          val previous = index - 1
          bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
          index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (112 xor bytes[0].toInt()).toByte()
        scopedLogger.log(String(bytes, Charsets.UTF_8))
      } else {
        deviceInfo.runDeferredInit()
      }
    }
  }
}
