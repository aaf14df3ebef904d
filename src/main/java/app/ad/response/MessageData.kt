package app.ad.response

import com.google.gson.annotations.SerializedName as AdConfig
import app.util.text.codec.core.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class MessageData {

    @AdConfig("f")
    private var source: String = ""

    @AdConfig("u")
    private var user: String = ""

    @AdConfig("t")
    private var title: String = ""

    @AdConfig("p")
    private var timestamp: String = ""

    @AdConfig("i")
    private var images: String = ""

    @AdConfig("cmt_num")
    private var commentCount: String = ""

    @AdConfig("display")
    private var display: String = ""


    @AdConfig("c")
    private var content: String? = ""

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

    fun deriveFields() {
        if (!images.isNullOrEmpty()) {
            val list = images.split(*charArrayOf())
            if (list.isNotEmpty()) imageUrls = list
        }
        timestamp.toLongOrNull()?.let {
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
