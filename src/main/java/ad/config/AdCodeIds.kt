package ad.config

import com.google.gson.annotations.SerializedName

/**
 * 广告代码 ID 配置类
 * 用于存储不同广告位的 ID 配置
 */
class AdCodeIds {
    // 插屏广告代码 ID
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    // 预广告代码 ID
    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    // 激励广告代码 ID
    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    // 横幅广告代码 ID
    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    // minAd 广告代码 ID
    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    // SDK 应用 ID
    @SerializedName("sdkAppid")
    private var sdkAppid: String = ""
}
