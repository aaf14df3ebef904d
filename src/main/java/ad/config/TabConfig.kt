/*
 * Models up to four tab slots read from JSON under tab1 to tab4, each giving a type, SDK type, app
 * id, SDK code and promote id. Every TabInfo field defaults to an empty string, so a key absent
 * from the JSON leaves it empty, while an absent tab slot stays null and its getter returns null.
 * Two TabInfo values are equal when the four non-promote fields match, and hashCode reads those
 * same four fields.
 */
package ad.config

import codec.ByteDecoder
import com.google.gson.annotations.SerializedName
import app.util.text.codec.lookup.ResourceLookup
import common.util.ObjectHelpers

class TabConfig {
    class TabInfo {
        fun getType(): String {
            return this.type
        }

        fun getPromoteId(): String {
            return this.promoteId
        }

        fun getSdkType(): String {
            return this.sdkType
        }

        fun getSdkCode(): String {
            return this.sdkCode
        }

        fun getSdkAppId(): String {
            return this.sdkAppId
        }

        /**
         * promoteId takes no part in equality; for any argument that is not a TabInfo this falls
         * back to Any.equals, which compares identity.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabInfo) {
                return (this.type == other.type) && (this.sdkType == other.sdkType) && (this.sdkAppId == other.sdkAppId) && (this.sdkCode == other.sdkCode)
            }
            return super.equals(other)
        }

        /**
         * Starts from the hash of type times 31, folds in sdkType and sdkAppId through
         * ObjectHelpers.mixHash, then adds the hash of sdkCode; since it uses the same fields as
         * equals, equal tabs hash alike.
         */
        override fun hashCode(): Int {
            val result = type.hashCode() * 31
            val withSdkType = ObjectHelpers.mixHash(sdkType, result, 31)
            val withAppId = ObjectHelpers.mixHash(sdkAppId, withSdkType, 31)
            return sdkCode.hashCode() + withAppId
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ResourceLookup.decode(byteArrayOf(), 96)).append(this.type)
                .append(ResourceLookup.decode(byteArrayOf(), 212)).append(this.sdkType)
                .append(ByteDecoder.StringDecoder.decode(byteArrayOf(), 29)).append(this.sdkAppId)
                .append(ResourceLookup.decode(byteArrayOf(), 118)).append(this.sdkCode)
                .append(ResourceLookup.decode(byteArrayOf(), 248)).append(this.promoteId)
            // The returned text is produced by ObjectHelpers.finishString from the filled builder.
            return ObjectHelpers.finishString(byteArrayOf(), 141, builder)
        }

        @SerializedName("type")
        private val type: String = ""

        @SerializedName("sdkType")
        private val sdkType: String = ""

        @SerializedName("sdkAppid")
        private val sdkAppId: String = ""

        @SerializedName("sdkCode")
        private val sdkCode: String = ""

        /**
         * The JSON key is promoteld, spelled exactly as shown, and only that key fills this field.
         */
        @SerializedName("promoteld")
        private val promoteId: String = ""
    }

    @SerializedName("tab1")
    private var firstTab: TabInfo? = null

    @SerializedName("tab2")
    private var secondTab: TabInfo? = null

    @SerializedName("tab3")
    private var thirdTab: TabInfo? = null

    @SerializedName("tab4")
    private var fourthTab: TabInfo? = null

    fun getFirstTab(): TabInfo? {
        return this.firstTab
    }

    fun getSecondTab(): TabInfo? {
        return this.secondTab
    }

    fun getFourthTab(): TabInfo? {
        return this.fourthTab
    }

    fun getThirdTab(): TabInfo? {
        return this.thirdTab
    }

    companion object {
        // Decodes these entries once when the class loads; the results are not used.
        init {
            ResourceLookup.decode(byteArrayOf(), 180)
            ByteDecoder.StringDecoder.decode(byteArrayOf(), 208)
            ResourceLookup.decode(byteArrayOf(), 27)
            ByteDecoder.StringDecoder.decode(byteArrayOf(), 226)
            ByteDecoder.StringDecoder.decode(byteArrayOf(), 115)
            ByteDecoder.StringDecoder.decode(byteArrayOf(), 162)
        }
    }
}
