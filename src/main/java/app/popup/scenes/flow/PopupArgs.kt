/*
 * Holds the settings for one popup scene on its way to the fragment that shows it: sceneId and
 * fullScreen are fixed at construction, and the routing fields, ad step names and limits are
 * filled in afterwards. Parceling, equals and hashCode use only sceneId and fullScreen, so
 * instances that differ only in the other fields compare equal.
 */
package app.popup.scenes.flow

import android.os.Parcel
import android.os.Parcelable
import app.core.base.config.online.AppRuntime
import app.text.span.base.SpanTextHelper
import support.text.TextDecoder

class PopupArgs(
    @JvmField val sceneId: Int,
    @JvmField val fullScreen: Boolean,
) : Parcelable {

    @JvmField
    var from: String = ""
    @JvmField
    var flowKey: String = ""
    @JvmField
    var params: Map<String, String>? = null
    @JvmField
    var stepAdName1: String? = null
    @JvmField
    var stepAdName2: String? = null
    @JvmField
    var stepAdName3: String? = null
    @JvmField
    var stepAdName4: String? = null
    @JvmField
    var autoClose: Boolean = false

    /**
     * Read once when the instance is built; it falls back to 3 when the online config or its app
     * config is absent, and popupLimit does the same with 5.
     */
    @JvmField
    var popupStyle: Int = AppRuntime.instance.onlineConfig?.appConfig?.popupStyle ?: 3
    @JvmField
    var popupLimit: Int = AppRuntime.instance.onlineConfig?.appConfig?.popupLimit ?: 5
    fun setFrom(f: String) {
        from = f
    }

    fun setFlowKey(key: String) {
        flowKey = key
    }

    /**
     * Builds a new map on each read from a copy of params, or an empty map when params is null,
     * then puts flowKey under a fixed key, replacing any entry already there; params itself is
     * unchanged.
     */
    val paramsWithFlowKey: Map<String, String>
        get() = (params?.toMutableMap() ?: mutableMapOf()).apply {
            put(TextDecoder.decode(byteArrayOf(), 70), flowKey)
        }

    override fun describeContents() = 0
    /**
     * Writes only the two constructor values, and CREATOR reads them back in this same order, so
     * both must change together; every other field returns with its default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sceneId)
        dest.writeInt(if (fullScreen) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PopupArgs -> false
            sceneId != other.sceneId -> false
            fullScreen != other.fullScreen -> false
            else -> true
        }
    }

    /**
     * For sceneId 25 and fullScreen true the hash is 31 * 25 + 1 = 776.
     */
    override fun hashCode(): Int {
        var result = sceneId
        result = 31 * result + (if (fullScreen) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 112)).append(sceneId)
            .append(TextDecoder.decode(byteArrayOf(), 173)).append(fullScreen)
        return SpanTextHelper.build(byteArrayOf(-77), 154, builder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupArgs> {
            override fun createFromParcel(source: Parcel) = PopupArgs(
                source.readInt(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<PopupArgs?> = arrayOfNulls(size)
        }
    }
}
