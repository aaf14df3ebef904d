package app.storage2

import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的键值对存储封装
 *
 * 使用单例模式提供全局唯一的存储实例
 */
class MmkvStore private constructor() {

  /**
   * MMKV 实例
   */
  val kv: MMKV = MMKV.defaultMMKV()

  companion object {
    /**
     * 懒加载的单例实例
     */
    val instance: MmkvStore by lazy { MmkvStore() }
  }
}
