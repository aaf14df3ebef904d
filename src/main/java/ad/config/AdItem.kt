/*
 * Holds one ad entry read from JSON by Gson, whose annotated keys map onto dpId, url, taskId and
 * model; every property can be set only from inside this class.
 */
package ad.config

import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.strings.StringDecoder

class AdItem {

    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    var url: String = ""
        private set

    @SerializedName("taskid")
    var taskId: String = ""
        private set

    /**
     * Starts as a decoded default, so a JSON object without a model key keeps this value when Gson
     * builds the item through its no-arg constructor.
     */
    @SerializedName("model")
    var model: String = StringDecoder.decode(byteArrayOf(-46), 226)
        private set

    companion object {
        init {
            // 类加载时执行解码调用，结果不保存
            StringDecoder.decode(byteArrayOf(105), 89)
            StringDecoder.decode(byteArrayOf(124), 77)
            ByteStringDecoder.decode(byteArrayOf(), 185)
        }
    }

}
