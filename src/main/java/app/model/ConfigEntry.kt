/*
 * Holds a name, value and tag as mutable strings and compares entries by value.
 */
package app.model

import app.util.report.bridge.SpanTextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class ConfigEntry
{
    var name: String
    var value: String
    var tag : String
    constructor()
    {
        name = ""
        value = ""
        tag = ""
    }
    constructor(name: String, value: String, tag: String)
    {
        this.name = name
        this.value = value
        this.tag = tag
    }
    // Equal only when all three fields match, which keeps equals consistent with hashCode.
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
            return true;

        return other is ConfigEntry && this.name == other.name && this.value == other.value && this.tag == other.tag
    }

    // Computes (name*31 + value)*31 + tag from the string hash codes, so swapping name and value
    // usually changes the result.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }
    // Joins the three fields with decoded separators, then hands the builder to SpanTextHelper for
    // the final string.
    override fun toString(): String
    {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 160))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 24))
            .append(value)
            .append(StringDecoder.decode(byteArrayOf(), 187)).append(tag)
        return SpanTextHelper.appendAndBuild(byteArrayOf(-48), 249, builder)
    }
}
