/*
 * Adds a mutable, nullable title, subtitle, url and count to a TimeMarker, and turns them into
 * text with a decoded label before each value.
 */
package app.ads.event.callback.model

import app.reward.model.TimeMarker
import app.text.builder.BuilderDecoder
import base.text.BytesDecoder
import support.text.TextDecoder

data class RecordData(
    var title: String?,
    var subtitle: String?,
    var url: String?,
    var count: Int?
) : TimeMarker() {
    /**
     * A null field is appended as the text "null". The finished builder is then passed to
     * BuilderDecoder, and whatever that call returns becomes the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 246)).append(title)
            .append(BytesDecoder.decode(byteArrayOf(), 99)).append(subtitle)
            .append(BytesDecoder.decode(byteArrayOf(), 120)).append(url)
            .append(TextDecoder.decode(byteArrayOf(), 165)).append(count)
        return BuilderDecoder.decode(byteArrayOf(), 159, builder)
    }
}
