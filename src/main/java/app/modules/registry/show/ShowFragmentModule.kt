package app.modules.registry.show

import ad.config.AppConfig
import app.ads.fragment.show.ShowFragmentLambda
import app.config.online.SessionManager
import app.modules.registry.ModuleManager
import app.modules.registry.ReportChannel
import app.modules.registry.TriggerReceiver
import app.modules.registry.TypeTag
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

/**
 * Shows the popup of a trigger ([TriggerReceiver]): the online config's route rule of highest priority goes to
 * [ShowFragmentLambda], whose router picks the page by the rule's name; no page for it ([AdsException]) ends the run.
 */
class ShowFragmentModule : ReportChannel() {
    override fun sendReport(event: TypeTag): Boolean = event.type in TriggerReceiver.ACTIONS && rule() != null

    override suspend fun checkStatus(event: TypeTag): Boolean {
        val ruleRef = Ref.ObjectRef<AppConfig.RouteRule>().apply { element = rule() ?: return false }
        return try {
            ShowFragmentLambda(ruleRef)(event)
            true
        } catch (e: AdsException) {
            ModuleManager.logger.log(e.toString())
            false
        }
    }

    private fun rule(): AppConfig.RouteRule? =
        SessionManager.current()?.appConfig?.routes?.maxByOrNull { it.getPriority() }
}
