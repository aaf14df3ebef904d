/*
 * Extracts up to two integers from a header-like string: an integer between a case-insensitive
 * start marker and an end marker, and the second entry of a delimited list of floats found between
 * two other markers. parseRange returns a StringPair seeded with hostPrefix. It sets firstIndex to
 * -1 for null or empty input and to 0 otherwise, before any parsing. Parse failures are logged and
 * leave the fields as already set instead of throwing.
 */
package app.dialog

import android.util.Log
import app.data.model.StringPair
import com.codec.builder.text.StringBuilderDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import kotlin.math.roundToInt
import support.strings.StringDecoder

object RangeHeaderParser {

    init {
        // 类初始化时解码一次
        StringDecoder.decode(byteArrayOf(), 0)
    }
    
    /**
     * 从rangeHeader中截取整数段和浮点数段
     * @return 包含解析结果的数据类
     */
    @JvmStatic
    fun parseRange(hostPrefix: String, rangeHeader: String?): StringPair {
        val result = StringPair(hostPrefix, "")
        
        // 如果rangeHeader为null或空字符串，返回默认结果
        if (rangeHeader.isNullOrEmpty()) {

            // A value of -1 marks missing input. A value of 0 means the input was present but its
            // integer segment was absent or could not be parsed.
            result.firstIndex = -1
        } else {
            result.firstIndex = 0
            
            val bytesKey = ByteStringDecoder.decode(byteArrayOf(), 101)
            val startIndex = rangeHeader.indexOf(bytesKey, ignoreCase = true)
            val equalsOffset = 10
            // A match at index 0 is not shifted, so it then fails the > 0 check below, the same as
            // no match. Example: a marker at 5 gives adjustedStart 15, and with the end marker at
            // 20 the characters 15 to 19 are parsed.
            val adjustedStart = if (startIndex > 0) startIndex + equalsOffset else startIndex
            val rangeSuffixKey = StringDecoder.decode(byteArrayOf(), 49)
            val rangeSuffixIndex = rangeHeader.indexOf(rangeSuffixKey, ignoreCase = true)
            if (adjustedStart > 0 && rangeSuffixIndex > 0 && adjustedStart < rangeSuffixIndex) {
                val startStr = rangeHeader.substring(adjustedStart, rangeSuffixIndex)
                val logTag1 = ByteStringDecoder.decode(byteArrayOf(), 38)
                val logMessage1 = StringDecoder.decode(byteArrayOf(), 1) + startStr
                Log.i(logTag1, logMessage1)
                try {
                    // If parsing fails, firstIndex keeps the 0 set earlier.
                    result.firstIndex = Integer.parseInt(startStr)
                } catch (e: Exception) {
                    val logTag = ByteStringDecoder.decode(byteArrayOf(), 246)
                    val builder = StringBuilder()
                    StringBuilderDecoder.appendDecoded(byteArrayOf(), 108, builder, startStr)
                    Log.e(logTag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 175)).toString())
                }
            }
            val floatRangeKey = StringDecoder.decode(byteArrayOf(), 146)
            // Unlike the first search, this one is case-sensitive, and a match at index 0 is
            // treated as absent.
            val floatRangeStart = rangeHeader.indexOf(floatRangeKey)
            if (floatRangeStart > 0) {
                val floatSuffixOffset = 8
                val floatRangeEnd = rangeHeader.indexOf(ByteStringDecoder.decode(byteArrayOf(), 97))
                // This covers both a missing end marker (-1) and one too close to the start,
                // either of which would make substring throw. Since this is the last step, the
                // early return skips nothing else.
                if (floatRangeEnd < floatRangeStart + floatSuffixOffset) return result
                val floatRangeStr = rangeHeader.substring(floatRangeStart + floatSuffixOffset, floatRangeEnd)
                val splitDelimiter = StringDecoder.decode(byteArrayOf(), 1)
                val floatArray = floatRangeStr.split(splitDelimiter)
                try {
                    // Parsing any part throws on bad text, and roundToInt throws on NaN. A missing
                    // part makes the index access throw. All of these are caught by the handler
                    // below.
                    val scale1 = java.lang.Float.parseFloat(floatArray[0])
                    val scale2 = scale1.roundToInt()
                    val offset1 = java.lang.Float.parseFloat(floatArray[1])
                    // With parts 1.0, 12.6, 3 and 4, only the second is kept: 12.6 rounds to 13.
                    // secondIndex is assigned before parts three and four are read, so a list of
                    // only two parts still sets it before falling into the catch.
                    result.secondIndex = offset1.roundToInt()
                    val scaleX1 = java.lang.Float.parseFloat(floatArray[2])
                    val scaleX = scaleX1.roundToInt()
                    val scaleY1 = java.lang.Float.parseFloat(floatArray[3])
                    val scaleY = scaleY1.roundToInt()

                } catch (e: Exception) {
                    val logTag = ByteStringDecoder.decode(byteArrayOf(), 197)
                    val builder = StringBuilder()
                    StringBuilderDecoder.appendDecodedValue(byteArrayOf(), 102, builder, floatRangeStr)
                    Log.e(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 243)).toString())
                }
            }
        }
        // The result is reached after both steps. The float step is skipped entirely when its
        // marker is absent.
        return result
    }
}
