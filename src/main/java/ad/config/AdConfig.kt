/*
 * Holds advertising settings that Gson fills from JSON keys named in @SerializedName, plus two
 * fields tagged with ConfigAlias, and exposes them through getters. Three numeric settings are
 * kept as strings and parsed only when read, each falling back to a fixed default when the text is
 * not a valid Int. The sdkType text is compared against decoded constants on every call to
 * classify the ad source, so the result always reflects the current value. Only sdkType can be
 * changed after creation, through setSdkType. toString reports sdkType, appId and the four news
 * settings.
 */
package ad.config

import cipher.strings.StringCipher
import ad.config.ConfigAlias as FieldKey
import com.google.gson.annotations.SerializedName
import support.strings.StringDecoder

/**
 * 广告配置核心类
 * 用于存储广告相关的各种配置项
 */
class AdConfig {
    /**
     * SDK 类型
     */
    @SerializedName("sdkType")
    private var sdkType: String = ""

    /** The application's identifier. */
    @SerializedName("appid")
    private var appId: String? = ""

    /**
     * code 配置项
     */
    @SerializedName("code")
    private var code: String? = ""

    /**
     * 应用Key
     */
    @SerializedName("appkey")
    private var appKey: String? = ""

    /**
     * 列表消息配置项
     */
    @SerializedName("list_msg")
    private var listMsg: String? = ""

    /**
     * s1 配置项
     */
    @field:FieldKey("s1")
    private var primaryPlacement: String? = ""

    /**
     * t1 配置项
     */
    @field:FieldKey("t1")
    private var secondaryPlacement: String? = ""

    /**
     * 视频返回配置项
     */
    @SerializedName("video_back")
    private var videoBack: String? = ""

    /**
     * 视频基础配置项
     */
    @SerializedName("video_base")
    private var videoBase: String? = ""

    /**
     * 相关消息配置
     */
    @SerializedName("related_msg")
    private var relatedMsg: String? = ""

    /**
     * 是否使用新闻广告（值为1表示使用）
     */
    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringCipher.decode(byteArrayOf(), 16)

    /**
     * 首条新闻广告配置
     */
    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 2)

    /**
     * 新闻广告间隔
     */
    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringCipher.decode(byteArrayOf(), 185)

    /**
     * 新闻字体配置
     */
    @SerializedName("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 143)

    companion object {
        // 类初始化时解码，结果未被使用
        init {
            StringDecoder.decode(byteArrayOf(), 217)
            StringDecoder.decode(byteArrayOf(), 196)
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }

    /**
     * 获取相关消息内容
     */
    fun getRelatedMsg(): String? {
        return this.relatedMsg
    }

    /**
     * 判断是否使用新闻广告
     * 通过将useNewsAd字符串转换为数字，如果结果为1则表示使用
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * 获取应用ID
     */
    @JvmName("getAppId")
    fun getAppId(): String? {
        return this.appId
    }

    /**
     * 判断是否为第一类型广告源
     * 通过比较sdkType字符串判断
     */
    val isSdkTypeFirst: Boolean
        get() = this.sdkType == StringDecoder.decode(byteArrayOf(), 244)

    /**
     * 获取 s1 配置
     */
    @JvmName("getVideoBase")
    fun getVideoBase(): String? {
        // Returns the field bound to the "s1" alias, not the field mapped from "video_base"; that
        // field is read through getVideoBase2 instead.
        return this.primaryPlacement
    }

    /**
     * 获取视频基础配置
     */
    @JvmName("getVideoBase2")
    fun getVideoBase2(): String? {
        // Returns the value Gson maps from the "video_base" JSON key.
        return this.videoBase
    }

    /**
     * 获取新闻广告间隔
     * 将newsAdInterval字符串转换为数字，如果转换失败则返回默认值3
     */
    @JvmName("getNewsAdInterval")
    fun getNewsAdInterval(): Int {
        // toIntOrNull gives null for blank, non-numeric or out-of-Int-range text, so "5" yields 5
        // while "" or "abc" yields 3. No range check follows, so "0" or "-2" is returned
        // unchanged.
        return this.newsAdInterval.toIntOrNull() ?: 3
    }

    /**
     * 获取 t1 配置
     */
    @JvmName("getSecondaryPlacement")
    fun getSecondaryPlacement(): String? {
        return this.secondaryPlacement
    }

    /**
     * 判断是否为第二类型广告源
     * 通过比较sdkType字符串判断
     */
    val isSdkTypeSecond: Boolean
        get() = this.sdkType == StringDecoder.decode(byteArrayOf(), 8)

    /**
     * Whether the news source is the Toutiao (DP) content SDK: the sdk type that TransitionTarget reads as scheme 2.
     */
    fun isNewsType(): Boolean = this.sdkType == StringDecoder.decode(byteArrayOf(), 144)

    /**
     * 获取 SDK 类型
     */
    @JvmName("getSdkType")
    fun getSdkType(): String {
        return this.sdkType
    }

    /**
     * 获取新闻字体配置
     * 将newsFont字符串转换为数字，如果转换失败则返回默认值1
     */
    @JvmName("getNewsFont")
    fun getNewsFont(): Int {
        // Same parse-or-default rule as getNewsAdInterval with a default of 1: "2" yields 2, while
        // unparsable text such as "x" yields 1.
        return this.newsFont.toIntOrNull() ?: 1
    }

    /**
     * 获取视频返回配置内容
     */
    @JvmName("getVideoBack")
    fun getVideoBack(): String? {
        return this.videoBack
    }

    /**
     * 获取首条新闻广告配置
     * 将newsFirstAd字符串转换为数字，如果转换失败则返回默认值1
     */
    @JvmName("getNewsFirstAd")
    fun getNewsFirstAd(): Int {
        // Parse-or-default with default 1, so "4" yields 4 and "" yields 1; zero or negative
        // numbers pass through as parsed.
        return this.newsFirstAd.toIntOrNull() ?: 1
    }

    /**
     * 获取应用Key
     */
    @JvmName("getAppKey")
    fun getAppKey(): String? {
        return this.appKey
    }

    /**
     * 设置 SDK 类型
     */
    @JvmName("setSdkType")
    fun setSdkType(value: String) {
        // sdkType is the only field with a setter. isSdkTypeFirst, isSdkTypeSecond and isNewsType
        // compare this field on every call, so they pick up the new value at once.
        this.sdkType = value
    }

    /**
     * 获取列表消息内容
     */
    @JvmName("getListMsg")
    fun getListMsg(): String? {
        return this.listMsg
    }

    /**
     * 获取 code 配置
     */
    @JvmName("getCode")
    fun getCode(): String? {
        return this.code
    }

    /**
     * 获取配置对象的字符串表示
     * 将部分配置项拼接成一个格式化的字符串
     */
    override fun toString(): String {
        // Alternates decoded label fragments with raw field values in a fixed order. A null appId
        // is appended by StringBuilder as the text "null". The numeric settings appear as their
        // stored strings, not as the parsed or defaulted numbers.
        return StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 168))
            append(sdkType) // sdkType
            append(StringDecoder.decode(byteArrayOf(), 191))
            append(appId) // appId
            append(StringDecoder.decode(byteArrayOf(), 114))
            append(useNewsAd) // useNewsAd
            append(StringDecoder.decode(byteArrayOf(), 152))
            append(newsFirstAd) // newsFirstAd
            append(StringDecoder.decode(byteArrayOf(), 155))
            append(newsAdInterval) // newsAdInterval
            append(StringDecoder.decode(byteArrayOf(), 208))
            append(newsFont) // newsFont
            // The closing bracket is the only literal in the output; every other label comes from
            // the decoder.
            append(']')
        }.toString()
    }
}
