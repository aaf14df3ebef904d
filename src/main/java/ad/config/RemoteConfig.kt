/*
 * Holds remote settings parsed from JSON as nullable strings, and offers yes/no checks that each
 * compare one field with a fixed decoded value. The checks differ in how they treat a missing
 * field: some let null or empty pass, some fold empty into null, and the rest compare the raw
 * value. toString builds a labelled dump of some of the fields.
 */
package ad.config

import codec.ByteDecoder
import com.google.gson.annotations.SerializedName
import ad.config.ConfigAlias as ConfigKey
import app.util.text.codec.lookup.ResourceLookup

data class RemoteConfig(
    @SerializedName("tool") val tool: String? = null,
    @ConfigKey("n1") val n1: String? = null,
    @ConfigKey("o1") val o1: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("ggl") val googleId: String? = null,
    @SerializedName("ccy") val ccy: String? = null,
    @SerializedName("wd") val withdraw: String? = null,
    @SerializedName("lottery") val lottery: String? = null,
    @SerializedName("yx") val yx: String? = null,
    @ConfigKey("p1") val p1: String? = null,
    @SerializedName("csy") val csy: String? = null,
    @SerializedName("r_enable") val r_enable: String? = null,
    @SerializedName("r_enable2") val r_enable2: String? = null,
    @SerializedName("r_report") val r_report: String? = null,
    @SerializedName("c_enable") val c_enable: String? = null
) {

    /**
     * checkPhone, checkCurrency, checkGoogle, checkExtraP1 and checkLottery compare the raw field,
     * so null and empty count as different values.
     */
    fun checkPhone() = phone == ByteDecoder.StringDecoder.decode(byteArrayOf(), 148)

    fun checkCurrency() = ccy == ByteDecoder.StringDecoder.decode(byteArrayOf(), 36)

    /**
     * takeIf turns an empty r_report into null, so empty and absent behave the same; checkCsy uses
     * the same pattern.
     */
    fun hasReport() = r_report.takeIf { !it.isNullOrEmpty() } == ByteDecoder.StringDecoder.decode(byteArrayOf(), 24)

    /**
     * Here an absent or empty yx counts as valid; only a present, non-empty value must match.
     */
    fun isYxValid() = if (yx.isNullOrEmpty()) true else yx == ByteDecoder.StringDecoder.decode(byteArrayOf(), 237)

    fun checkGoogle() = googleId == ResourceLookup.decode(byteArrayOf(), 50)

    /**
     * Only null passes without a match: an empty r_enable is still compared. checkREnable2 follows
     * the same rule.
     */
    fun checkREnable() = if (r_enable != null) r_enable == ResourceLookup.decode(byteArrayOf(), 226) else true

    fun checkExtraP1() = p1 == ResourceLookup.decode(byteArrayOf(), 104)

    fun checkREnable2() = if (r_enable2 != null) r_enable2 == ByteDecoder.StringDecoder.decode(byteArrayOf(), 45) else true

    fun checkLottery() = lottery == ByteDecoder.StringDecoder.decode(byteArrayOf(), 165)

    fun checkCsy() = csy.takeIf { !it.isNullOrEmpty() } == ResourceLookup.decode(byteArrayOf(), 111)

    override fun toString(): String {
        // Null fields print as the text null; withdraw, r_enable, r_enable2, r_report and c_enable
        // are not included.
        return ResourceLookup.decode(byteArrayOf(), 87) + tool +
                ResourceLookup.decode(byteArrayOf(), 164) + n1 +
                ByteDecoder.StringDecoder.decode(byteArrayOf(), 190) + o1 +
                ByteDecoder.StringDecoder.decode(byteArrayOf(), 107) + phone +
                ByteDecoder.StringDecoder.decode(byteArrayOf(), 172) + lottery +
                ResourceLookup.decode(byteArrayOf(), 208) + googleId +
                ResourceLookup.decode(byteArrayOf(), 175) + ccy +
                ByteDecoder.StringDecoder.decode(byteArrayOf(), 152) + yx +
                ResourceLookup.decode(byteArrayOf(), 255) + p1 +
                ByteDecoder.StringDecoder.decode(byteArrayOf(), 62) + csy
    }
}
