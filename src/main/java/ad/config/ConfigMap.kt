/*
 * Base class holding a fixed, insertion-ordered key/value table, a list of that table's keys, and
 * a separate mutable configMap that getValue reads. getValue substitutes a decoded default when a
 * key is missing or maps to an empty string. isAdEnabled picks one key from the first of four
 * external checks that returns true. If none of those checks passes, it takes the key from a
 * host-info object instead. It then compares that key's looked-up value with an expected constant
 * specific to that branch. configMap starts empty, so until something fills it every lookup
 * returns the default.
 */
package ad.config

import cipher.strings.StringCipher
import support.strings.StringDecoder

/**
 * 配置映射的基类
 */
abstract class ConfigMap {
    // 存储键值对的数据结构
    @JvmField
    val entries: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 166) to StringDecoder.decode(byteArrayOf(), 126),
        StringCipher.decode(byteArrayOf(), 230) to StringDecoder.decode(byteArrayOf(), 198),
        StringCipher.decode(byteArrayOf(), 101) to StringCipher.decode(byteArrayOf(), 234),
        StringDecoder.decode(byteArrayOf(), 109) to StringDecoder.decode(byteArrayOf(), 93)
    )

    // entries 的键列表
    @JvmField
    val configurations: List<String> = entries.keys.toList()

    // 配置映射表
    @JvmField
    val configMap = HashMap<String, String>()

    /**
     * 获取指定键的配置值，值不存在或为空时返回默认字符串
     *
     * @param key 配置键
     * @return 配置值或默认字符串
     */
    fun getValue(key: String): String {
        // takeIf maps an empty string to null, so a missing key and a key mapped to "" both reach
        // the default. A value made only of whitespace is not empty and is returned as stored.
        return configMap[key]?.takeIf { it.isNotEmpty() }
            ?: StringCipher.decode(byteArrayOf(), 193)
    }

    /**
     * 依次按各项条件选择配置键，并判断其配置值是否为期望值
     *
     * @return 配置值与期望值是否一致
     */
    fun isAdEnabled(): Boolean {
        // Branches are tested top to bottom and only the first true condition runs, so when
        // several checks pass, the earliest one decides which key and expected value are used.
        when {
            o0o0o00O.oO0Oooo.o00OOOO0.o00OOOO0.o00OOOO0.ooo0oooO() -> {
                val configValue = getValue(StringDecoder.decode(byteArrayOf(), 183))
                return configValue == StringCipher.decode(byteArrayOf(), 109)
            }

            o0o0o00O.oO0Oooo.o00OOOO0.o00OOOO0.o00OOOO0.oOO000o0() -> {
                val configValue = getValue(StringCipher.decode(byteArrayOf(), 200))
                return configValue == StringCipher.decode(byteArrayOf(), 90)
            }

            o0o0o00O.oO0Oooo.o00OOOO0.o00OOOO0.o00OOOO0.oOOooo0o() -> {
                val configValue = getValue(StringDecoder.decode(byteArrayOf(), 102))
                return configValue == StringCipher.decode(byteArrayOf(), 126)
            }

            o0o0o00O.oO0Oooo.o00OOOO0.o00OOOO0.o00OOOO0.o0o0o00O() -> {
                val configValue = getValue(StringCipher.decode(byteArrayOf(), 44))
                return configValue == StringCipher.decode(byteArrayOf(), 123)
            }

            else -> {
                // Reached only when all four checks are false; the lookup key is read from the
                // o00OOOO0_4 field of the object this call returns.
                val hostInfo = o0o0o00O.oO0Oooo.o00OOOO0.o00OOOO0.o00OOOO0.oo0O00O0()
                val configValue = getValue(hostInfo.o00OOOO0_4)
                return configValue == StringDecoder.decode(byteArrayOf(), 189)
            }
        }
    }
}
