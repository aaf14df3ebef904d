/*
 * Logs an info line when a key-value write succeeds and ignores the stored entity.
 */
package app.share

import support.strings.StringDecoder
import app.repo.kv.KvEntity
import com.mc.cpyr.wxsdk.WXManager

object SuccessLogger : (KvEntity) -> Unit {
    override fun invoke(t: KvEntity) {
        WXManager.LOG.tag(WXManager.TAG)
            .info(StringDecoder.decode(byteArrayOf(), 194))
    }
}
