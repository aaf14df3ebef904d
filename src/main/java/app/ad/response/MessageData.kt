/*
 * Holds one message record read from JSON through Gson-mapped fields. deriveFields must run after
 * the fields are filled to compute the transient image list and formatted date.
 */
package app.ad.response

import com.google.gson.annotations.SerializedName
import app.util.text.codec.core.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class MessageData {

    /**
     * The short names in SerializedName are the JSON keys, so renaming the properties keeps the
     * mapping but changing the keys breaks it.
     */
    @SerializedName("f")
    private var source: String = ""

    @SerializedName("u")
    private var user: String = ""

    @SerializedName("t")
    private var title: String = ""

    @SerializedName("p")
    private var timestamp: String = ""

    @SerializedName("i")
    private var images: String = ""

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""


    /**
     * Only content is nullable, so JSON null is kept here.
     */
    @SerializedName("c")
    private var content: String? = ""

    /**
     * Transient fields are skipped by Gson and hold only derived values.
     */
    @Transient
    @JvmField
    var date: String = ""

    @Transient
    @JvmField
    var imageUrls: List<String>? = null

    fun setTitle(value: String) {
        this.title = value
    }

    fun getContent(): String? {
        return content
    }

    fun setSource(value: String) {
        this.source = value
    }

    fun getUser(): String {
        return user
    }

    /**
     * Call this after deserialization or after changing images or timestamp.
     */
    fun deriveFields() {
        if (!images.isNullOrEmpty()) {
            val list = images.split(*charArrayOf())
            // An empty split result leaves imageUrls at its previous value, null by default.
            if (list.isNotEmpty()) imageUrls = list
        }
        // A timestamp that is not a number leaves date unchanged.
        timestamp.toLongOrNull()?.let {
            // The timestamp is taken as seconds, so "60" becomes 60000 milliseconds.
            val millis = it * 1000L
            date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 5)).format(Date(millis))
        }
    }

    fun setDate(value: String) { this.date=value }

    fun setContent(value: String?) {this.content=value}

    fun getSource(): String {
        return source
    }

    fun getTitle(): String {
        return title
    }

    fun getDisplay(): String {
        return display

    }
}
