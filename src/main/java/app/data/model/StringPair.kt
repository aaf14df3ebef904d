/*
 * Holds an immutable label and value, plus two mutable index slots that start at -1. Only label
 * and value take part in equals and hashCode, so updating firstIndex or secondIndex leaves a
 * pair's equality and hash unchanged.
 */
package app.data.model

import app.text.format.core.impl.StringFormatter
import support.strings.StringDecoder

class StringPair(
  @JvmField val label: String,
  @JvmField val value: String,
) {
    @JvmField
    var firstIndex = -1
    @JvmField
    var secondIndex = -1

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other !is StringPair) {
      false
    } else {
      val pair: StringPair = other
      if (this.label != pair.label || this.value != pair.value) false else true
    }
  }

  override fun hashCode(): Int {
    val result = this.label.hashCode() * 31
    return result + this.value.hashCode()
  }

  override fun toString(): String {
    return StringFormatter.format(byteArrayOf(86), 127, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 151)).append(this.label).append(StringDecoder.decode(byteArrayOf(), 30)).append(this.value))
  }
}
