/*
 * Holds a configuration record whose fields carry short alias annotations: nullable strings,
 * route-rule lists and numeric views derived from some of the strings. getTtl and
 * RouteRule.getPriority parse a string once and keep the result in a transient field guarded by a
 * -1 sentinel. The *Source fields wrap a Callable that parses one string property at call time and
 * pair it with a second Callable: TokenTtlCallable for every CachedLongValue, ConstantCallable(50)
 * for the Int sources. Setters are private, so Kotlin code outside the class can only read the
 * values.
 */
package ad.config

import com.base.common.util.cache.delegate.CachedValue
import java.util.concurrent.Callable

class AppConfig {

    @ConfigAlias("m")
    var routes: List<RouteRule>? = null
        private set

    @ConfigAlias("q")
    var refreshInterval: String? = null
        private set

    @ConfigAlias("l")
    var localRules: List<RouteRule>? = null
        private set

    @ConfigAlias("p")
    var portal: String? = null
        private set

    @ConfigAlias("h")
    var hostRoutes: List<RouteRule>? = null
        private set

    @ConfigAlias("i")
    var extraRoutes: List<RouteRule>? = null
        private set

    @ConfigAlias("r")
    var relayUrl: String? = null
        private set

    @ConfigAlias("n")
    var defaultRoutes: List<RouteRule>? = null
        private set

    @ConfigAlias("o")
    var host: String? = null
        private set

    @ConfigAlias("j")
    var secondaryPlacement: List<RouteRule>? = null
        private set

    @ConfigAlias("f2")
    var fallbackRoutes: List<RouteRule>? = null
        private set

    @ConfigAlias("e")
    var ttlText: String? = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 192)
        private set

    @ConfigAlias("f")
    private var notes: String = ""

    /**
     * Sentinel -1 means not yet computed; the transient modifier keeps this derived value out of
     * serialized output.
     */
    @Transient
    @JvmField
    var cacheTtl: Long = -1L

    /**
     * Parses ttlText on the first call only: "30" gives 30, while null or "abc" gives 0. The
     * result is stored, so later changes to ttlText are not seen until cacheTtl is reset to -1.
     */
    fun getTtl(): Long {
        if (cacheTtl == -1L) {
            cacheTtl = ttlText?.toIntOrNull()?.toLong() ?: 0L
        }
        return cacheTtl
    }

    @ConfigAlias("g")
    var label: String = ""
        private set

    @ConfigAlias("k")
    var appId: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 39)
        private set

    @ConfigAlias("a4")
    var channel: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 44)
        private set

    @ConfigAlias("a5")
    var platform: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 37)
        private set

    @ConfigAlias("a6")
    var sessionId: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 138)
        private set

    @ConfigAlias("a7")
    var userAgent: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 98)
        private set

    @ConfigAlias("a8")
    var deviceType: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 44)
        private set

    @ConfigAlias("a9")
    var deviceModel: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 96)
        private set

    @ConfigAlias("s")
    var baseUrl: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 114)
        private set

    // 直接暴露缓存后的对象
    @Transient
    @JvmField
    val baseUrlLongSource = CachedLongValue(object : Callable<Long?> {
        // Reads baseUrl each time call runs, not at construction: null, empty or equal to the
        // helper constant gives null, "123" gives 123, "abc" gives null.
        override fun call(): Long? = baseUrl.takeIf { !it.isNullOrEmpty() && it != o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 69) }?.let { it.toLongOrNull() }
    })

    /**
     * Delegation goes through CachedLongValue's getValue operator, so reading baseUrlLong invokes
     * the pair of Callables built above.
     */
    val baseUrlLong: Long by baseUrlLongSource


    @ConfigAlias("t")
    var cdnUrl: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 185)
        private set

    // 直接暴露缓存后的对象
    @Transient
    @JvmField
    val cdnUrlLongSource = CachedLongValue(object : Callable<Long?> {
        // Same parsing rule as the baseUrl source, applied to cdnUrl and compared with its own
        // helper constant.
        override fun call(): Long? = cdnUrl.takeIf { !it.isNullOrEmpty() && it != o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 141) }?.let { it.toLongOrNull() }
    })

    val cdnUrlLong: Long by cdnUrlLongSource

    @ConfigAlias("u")
    var imageHost: String? = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 208)
        private set

    // 直接暴露缓存后的对象
    @Transient
    @JvmField
    val imageHostLongSource = CachedLongValue(object : Callable<Long?> {
        // Same parsing rule, applied to imageHost.
        override fun call(): Long? = imageHost.takeIf { !it.isNullOrEmpty() && it != o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 54) }?.let { it.toLongOrNull() }
    })

    val imageHostLong: Long by imageHostLongSource

    @Transient
    @JvmField
    val loadedLongSource = CachedLongValue(object : Callable<Long?> {
        // Reads linkUrl, which is declared further down; this works because the lambda runs only
        // when called, after all initializers have finished.
        override fun call(): Long? = linkUrl.takeIf { !it.isNullOrEmpty() && it != o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 123) }?.let { it.toLongOrNull() }
    })

    /**
     * These three sources wrap callables whose empty-string receiver fails isNotEmpty, so the
     * helper call on the right of && is never evaluated.
     */
    @Transient
    @JvmField
    val emptyLongASource = CachedLongValue(EmptyLongCallableA<Any>())
    @Transient
    @JvmField
    val emptyLongBSource = CachedLongValue(EmptyLongCallableB<Any>())
    @Transient
    @JvmField
    val emptyLongCSource = CachedLongValue(EmptyLongCallableC<Any>())

    @Transient
    @JvmField
    val imageHostIntSource = CachedValue(ConstantCallable<Int>(50), object : Callable<Int?> {
        // Parses shareUrl and clamps to at least 1: "0" or "-5" gives 1, "20" gives 20, and null,
        // empty or non-numeric gives null.
        override fun call(): Int? = shareUrl.takeIf { !it.isNullOrEmpty() }?.let { it.toIntOrNull() }?.let { maxOf(it, 1) }
    })

    @Transient
    @JvmField
    val pageSizeIntSource = CachedValue(ConstantCallable<Int>(50), object : Callable<Int?> {
        // Same clamp on pageSize, which is declared later and read only when call runs.
        override fun call(): Int? = pageSize.takeIf { !it.isNullOrEmpty() }?.let { it.toIntOrNull() }?.let { maxOf(it, 1) }
    })

    val pageSizeInt: Int by pageSizeIntSource

    @ConfigAlias("v")
    var maxRetry: String? = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 26)
        private set

    // 直接暴露缓存后的对象
    @Transient
    @JvmField
    val maxRetryIntSource = CachedValue(ConstantCallable<Int>(50), object : Callable<Int?> {
        // Parses version, not maxRetry, with the same clamp to at least 1.
        override fun call(): Int? = version.takeIf { !it.isNullOrEmpty() }?.let { it.toIntOrNull() }?.let { maxOf(it, 1) }
    })

    val maxRetryInt: Int by maxRetryIntSource

    @ConfigAlias("w")
    var pageSize: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 180)
        private set

    @ConfigAlias("x")
    var version: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 149)
        private set

    @ConfigAlias("y")
    private var buildId: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 6)

    @Transient
    @JvmField
    val buildIdIntSource = CachedValue(ConstantCallable<Int>(50), object : Callable<Int?> {
        // Parses maxRetry with the same clamp to at least 1.
        override fun call(): Int? = maxRetry.takeIf { !it.isNullOrEmpty() }?.let { it.toIntOrNull() }?.let { maxOf(it, 1) }
    })

    @ConfigAlias("z")
    private var locale: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 178)

    @ConfigAlias("a1")
    var timezone: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 209)
        private set

    @ConfigAlias("b1")
    var secret: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 136)
        private set

    @ConfigAlias("c1")
    var lang: String = ""
        private set

    @ConfigAlias("d1")
    var countryCode: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 114)
        private set

    /**
     * Falls back to 3 when countryCode is not an integer: "12" gives 12, while "" or "x" gives 3.
     */
    fun countryCodeInt(): Int = countryCode.toIntOrNull() ?: 3

    @ConfigAlias("e1")
    var maxItems: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 110)
        private set

    /**
     * Falls back to 3 in the same way: "40" gives 40, "abc" gives 3.
     */
    fun maxItemsInt(): Int = maxItems.toIntOrNull() ?: 3

    @ConfigAlias("f1")
    var token: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 129)
        private set

    /**
     * True only when token equals the helper constant exactly.
     */
    fun hasToken(): Boolean = token == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 125)

    @ConfigAlias("g1")
    var extraParams: String = ""
        private set

    @ConfigAlias("h1")
    var hintText: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 106)
        private set

    @ConfigAlias("i1")
    var experimentKey: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 105)
        private set

    @ConfigAlias("j1")
    var trackingId: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 41)
        private set

    @ConfigAlias("a2")
    var linkUrl: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113)
        private set

    @ConfigAlias("a3")
    var logoUrl: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 215)
        private set

    @ConfigAlias("b2")
    var shareUrl: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129)
        private set

    @ConfigAlias("c2")
    var iconUrl: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 72)
        private set

    @ConfigAlias("d2")
    var cacheKey: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 195)
        private set

    @Transient
    @JvmField
    val sessionIdIntSource = CachedValue(ConstantLongCallable<Long>(120L), object : Callable<Long?> {
        // Long variant of the clamp, reading appId: "0" gives 1, "500" gives 500, and null or
        // empty gives null; it is paired with ConstantLongCallable(120L).
        override fun call(): Long? = appId.takeIf { !it.isNullOrEmpty() }?.let { it.toLongOrNull() }?.let { maxOf(it, 1L) }
    })


    fun hasBuildId(): Boolean = buildId == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 180)

    @ConfigAlias("e2")
    var deviceId: String = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 210)
        private set

    fun hasTimezone(): Boolean = timezone == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 158)

    fun hasLocale(): Boolean = locale == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 27)

    @ConfigAlias("g2")
    private var adsId: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 110)

    /**
     * Compares trackingId, not the private adsId field.
     */
    fun hasAdsId(): Boolean = trackingId == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 56)

    /**
     * Compares the private adsId field against the helper constant.
     */
    fun hasSourceKind(): Boolean = adsId == o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 147)

    fun hasExperimentKey(): Boolean = experimentKey == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(
        byteArrayOf(),
        14
    )

    /**
     * One routing entry; the Gson SerializedName annotations map paths, outNewsSwitch and
     * closeText to the JSON keys shown.
     */
    class RouteRule {
        @com.google.gson.annotations.SerializedName(value = "path")
        var paths: List<String>? =
            null
            private set


        @ConfigAlias("k1")
        var name: String = ""

        @ConfigAlias("l1")
        var pattern: String = ""

        // Sentinel -1 means the priority has not been parsed yet.
        @Transient
        @JvmField
        var priorityCache: Int = -1

        @com.google.gson.annotations.SerializedName(value = "outNewsSw")
        var outNewsSwitch: String = ""
            private set

        @ConfigAlias("m1")
        private var tag: String = ""

        @com.google.gson.annotations.SerializedName(value = "close")
        var closeText: String? = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 135)


        // Parses pattern on demand and stores the result only if it is an integer: "5" is stored
        // and returned, while "abc" leaves -1, so every later call parses again and returns -1.
        fun getPriority(): Int {
            if (priorityCache == -1) {
                pattern.toIntOrNull()?.also { priorityCache = it }
            }
            return priorityCache
        }

        // False for null or empty closeText; otherwise true only on an exact match with the helper
        // constant.
        val isClosed: Boolean get() = !closeText.isNullOrEmpty() && closeText == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(
            byteArrayOf(),
            111
        )

        /** 浅拷贝（paths 列表共用） */
        fun copy(): RouteRule {
            val result = RouteRule()
            result.name = name
            result.pattern = pattern
            result.outNewsSwitch = outNewsSwitch
            result.paths = paths
            result.tag = tag
            result.closeText = closeText
            // Calls getPriority instead of copying the raw field, so the copy carries the parsed
            // priority, or -1 if pattern is not numeric.
            result.priorityCache = getPriority()
            return result
        }

        override fun toString(): String {
            // Hands a builder holding name, pattern and paths, each preceded by a helper-produced
            // label, to a helper that produces the final string.
            return o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(
                byteArrayOf(),
                242,
                StringBuilder()
                    .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 123)).append(name)
                    .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 33)).append(pattern)
                    .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 10)).append(paths)
            )
        }
    }

    /**
     * Declared inner so that the TokenTtlCallable it builds can read this AppConfig's ttlText.
     */
    inner class CachedLongValue(
        callable: Callable<Long?>

    ) :

        CachedValue<Long>(TokenTtlCallable(), callable) {
    }

    /** 默认值：ttlText 为空时使用预设值，解析失败返回 60 */
    inner class TokenTtlCallable : Callable<Long> {
        /**
         * For example, ttlText "15" gives 15 and "abc" gives 60; null or empty falls back to the
         * helper constant, which also gives 60 if it does not parse.
         */
        override fun call(): Long =
            (ttlText.takeIf { !it.isNullOrEmpty() } ?: o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 225)).toLongOrNull() ?: 60L
    }

}

/** 始终返回空 Long。 */
internal class EmptyLongCallableB<V> : Callable<Long?> {
    override fun call(): Long? = "".takeIf { it.isNotEmpty() && it != o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(-4), 204) }?.let { it.toLongOrNull() }
}
/** 始终返回空 Long。 */
internal class EmptyLongCallableA<V> : Callable<Long?> {
    override fun call(): Long? = "".takeIf { it.isNotEmpty() && it != o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 27) }?.let { it.toLongOrNull() }
}
/** 始终返回空 Long。 */
internal class EmptyLongCallableC<V> : Callable<Long?> {
    override fun call(): Long? = "".takeIf { it.isNotEmpty() && it != o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(16), 32) }?.let { it.toLongOrNull() }
}
