/*
 * Holds one download request: a required path plus optional group, extra and label text and an
 * enabled flag, defaulting to empty strings and false.
 */
package app.webview.client

import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.guard.text.builder.EncodedBuilders

data class DownloadRequest (val path:String
,val group : String = ""
                            , val extra :String = ""
                            ,val label :String = ""
                            , val enabled:Boolean = false
) {

    //字段说明文本在运行时解码
    override fun toString(): String {
        // Each field is appended after a label decoded at runtime, in constructor order, so the
        // text lists path, group, extra, label and enabled.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 95)).append(path)
            .append(ByteStringDecoder.decode(byteArrayOf(), 214)).append(group)
            .append(StringDecoder.decode(byteArrayOf(), 204)).append(extra)
            .append(ByteStringDecoder.decode(byteArrayOf(), 150)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 117)).append(enabled)
        // The returned text comes from EncodedBuilders.finish applied to the builder, not from
        // calling toString on the builder.
        return EncodedBuilders.finish(byteArrayOf(24), 49, builder)
    }
}
