/*
 * Builds a fragment for the route rule held in resultRef and launches it through a PayLauncher.
 * FragmentRouter maps the rule and a StringTable key to a provider, which supplies the fragment
 * with a SessionRefresher callback and is attached to the launcher before pay() runs. A null
 * provider throws AdsException code 14; a null fragment throws code 15.
 */
package app.ads.fragment.show

import ad.config.AppConfig
import app.pay.launcher.PayLauncher
import app.pay.launcher.StringTable
import app.batch.queue.SessionRefresher
import app.route.fragment.factory.FragmentRouter
import app.base.core.di.component.holder.AppComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class ShowFragmentLambda(
    private val resultRef: Ref.ObjectRef<*>
) {
    suspend operator fun invoke(receiver: Any?) {
        // resultRef.element must already hold an AppConfig.RouteRule; any other value makes this
        // cast throw ClassCastException.
        val configResult = resultRef.element as AppConfig.RouteRule
        val keyHistory = StringTable.textF
        val provider = FragmentRouter.createFragment(
            FragmentRouter.RouteRequest(
                rule = configResult,
                currentKey = keyHistory
            )
        )
        if (provider != null) {
            val currentRule = resultRef.element as AppConfig.RouteRule
            val fragment = provider.provideFragment(
                config = currentRule,
                callback = SessionRefresher(currentRule)
            )
            if (fragment != null) {
                val component = AppComponentHolder.baseAppComponent
                val launcher = PayLauncher(component.application, fragment)
                // Unlike ShowAdFragment, this uses textF as both the route key and order number.
                launcher.orderNo = keyHistory
                provider.attach(launcher)
                launcher.pay()
            } else {
                // Decode the exception message
                val bytes = byteArrayOf()
                // Walks backward so each byte is XORed with its predecessor's not yet rewritten
                // value.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 165).toByte()
                throw AdsException(15, String(bytes, Charsets.UTF_8))
            }
        } else {
            // Decode the exception message
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 158).toByte()
            throw AdsException(14, String(bytes, Charsets.UTF_8))
        }
    }
}
