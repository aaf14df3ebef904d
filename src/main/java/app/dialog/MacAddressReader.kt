/*
 * Gets a hardware address string for one named network interface, and falls back to reading a file
 * when no interface yields a result. The interface pass stops at the first name that matches a
 * decoded string. The file is read only when that pass leaves the result null. Both passes print
 * and swallow exceptions, so callers can receive null.
 */
package app.dialog

import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {
    @JvmStatic
    val macAddress: String?
        get() {
            var macSerial: String? = null
            try {
                // 尝试通过网络接口获取MAC地址
                val interfaces: MutableList<NetworkInterface?> =
                    Collections.list<NetworkInterface?>(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    // Every interface except the one named by the decoded string is skipped; if
                    // none matches, macSerial stays null and the file fallback runs.
                    if (intf!!.getName() != ByteStringDecoder.decode(byteArrayOf(), 31)) continue
                    val mac = intf.getHardwareAddress()
                    if (mac != null) {
                        val sb = StringBuilder()
                        for (b in mac) {
                            sb.append(
                                java.lang.String.format(
                                    ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        30
                                    ), b
                                )
                            )
                        }
                        // Each byte was formatted with a decoded pattern. This drops the final
                        // character of the joined text, and the check keeps an empty address array
                        // from throwing.
                        if (!sb.isEmpty()) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                        macSerial = sb.toString()
                        break
                    } else {
                        // A matching interface with no hardware address yields an empty string,
                        // which is non-null and therefore skips the file fallback.
                        macSerial = ""
                        break
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (macSerial == null) {
                // 网络接口未取到时，从文件读取
                var `is`: FileInputStream? = null
                var out: StringWriter? = null
                var reader: Reader? = null
                try {
                    `is` = FileInputStream(StringDecoder.decode(byteArrayOf(), 234))
                    out = StringWriter()
                    val buffer = CharArray(2048)
                    reader =
                        BufferedReader(InputStreamReader(`is`, StringDecoder.decode(byteArrayOf(), 88)))
                    var n: Int
                    while ((reader.read(buffer).also { n = it }) != -1) {
                        out.write(buffer, 0, n)
                    }
                    // The file's whole content is returned as read, with no trimming.
                    macSerial = out.toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    reader?.close()
                    out?.close()
                    `is`?.close()
                }
            }
            return macSerial
        }
}
