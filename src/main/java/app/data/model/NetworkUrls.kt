/*
 * Carries one URL for each connection kind (Wi-Fi, 3G, 4G and 5G), read from JSON under the keys
 * given by Gson's SerializedName. Only wifiUrl can be read from outside the class, and no field
 * can be set from outside, so the values come only from deserialization. A field stays null when
 * its key is absent from the JSON.
 */
package app.data.model

import com.google.gson.annotations.SerializedName
import app.text.format.core.impl.StringFormatter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

// Filled in by the JSON mapper through the annotated field names.
class NetworkUrls {
  @field:SerializedName("wifi_url")
  var wifiUrl: String? = null
    private set

  @field:SerializedName("3g_url")
  private var threeGUrl: String? = null

  @field:SerializedName("5g_url")
  private var fiveGUrl: String? = null

  @field:SerializedName("4g_url")
  private var fourGUrl: String? = null

  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other !is NetworkUrls) {
      false
    } else {
      val urls: NetworkUrls = other
      if (this.wifiUrl != urls.wifiUrl || this.threeGUrl != urls.threeGUrl || this.fourGUrl != urls.fourGUrl || this.fiveGUrl != urls.fiveGUrl
      ) false else true
    }
  }

  override fun hashCode(): Int {
    // A missing URL hashes as 0, and all four fields feed the hash, which keeps it consistent with
    // the four fields that equals compares.
    var result = this.wifiUrl.hashCode() * 31
    result = (result + this.threeGUrl.hashCode()) * 31
    result = (result + this.fourGUrl.hashCode()) * 31
    return result + this.fiveGUrl.hashCode()
  }

  override fun toString(): String {
    return StringFormatter.format(byteArrayOf(-85), 130, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 254)).append(this.wifiUrl).append(StringDecoder.decode(byteArrayOf(), 94)).append(this.threeGUrl).append(ResourceLookup.lookup(byteArrayOf(), 173)).append(this.fourGUrl).append(StringDecoder.decode(byteArrayOf(), 96)).append(this.fiveGUrl))
  }

  companion object

}
