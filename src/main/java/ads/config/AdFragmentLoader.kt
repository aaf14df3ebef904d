package ads.config

import app.modules.registry.ModuleManager
import app.batch.queue.SyncWorker
import app.lifecycle2.RecycledConfirmDialogFragment
import app.pay.launcher.PayLauncher
import app.pay.launcher.StringTable
import app.route.fragment.factory.FragmentRouter
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup
import com.tz.gg.pipe.AdsException
import support.text.TextDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class AdFragmentLoader(
    private val host: AdHost,
    private val adSlot: RecycledConfirmDialogFragment.AdSlot,
    private val tagRef: Ref.ObjectRef<String>,
    private val contextRef: Ref.ObjectRef<RecycledConfirmDialogFragment>,
    private val stateHolder: AdConfig.StateHolder
) {

    suspend fun loadFragment() {
        val tag = tagRef.element
        val context = contextRef.element
        val typeMatches = context.pageType() == TextDecoder.decode(byteArrayOf(), 100)
        val orderNo = StringTable.textE

        val route = FragmentRouter.createFragment(
            FragmentRouter.RouteRequest(
                adSlot,
                orderNo,
                tag,
                typeMatches
            )
        )
        if (route == null) {
            val log1 = ResourceLookup.lookup(byteArrayOf(), 124)
            host.logger.error(log1 + adSlot.slotId() + ResourceLookup.lookup(byteArrayOf(), 99))
            val msg = ResourceLookup.lookup(byteArrayOf(), 193) + adSlot.slotId()
            throw AdsException(51, msg)
        }

        val fragment = route.provideFragment(adSlot, AdFragmentHost(adSlot))
        if (fragment == null) {
            val log2 = TextDecoder.decode(byteArrayOf(), 155) + adSlot.slotId() + ResourceLookup.lookup(byteArrayOf(), 235)
            host.logger.error(log2)
            val msg = ResourceLookup.lookup(byteArrayOf(), 208) + adSlot.slotId()
            throw AdsException(61, msg)
        }

        val prefix = TextDecoder.decode(byteArrayOf(), 205) + adSlot.slotId() + ' '
        // Inline encoded text: each byte is XOR-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 17 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 238).toByte()
        host.logger.log(prefix + String(bytes, Charsets.UTF_8))
        val payLauncher = PayLauncher(AppComponentHolder.baseAppComponent.getApplication(), fragment)
        payLauncher.setOrderNo(orderNo)
        route.attach(payLauncher)
        payLauncher.pay()
        ModuleManager.getInstance().scope.launch {
            val sync = AdConfig.instance.value as SyncWorker
            sync.syncOnce(false)
        }
    }
}
