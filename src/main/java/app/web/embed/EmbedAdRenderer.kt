/*
 * Renders an embedded ad into a host view by starting an ad load whose callback closes the given
 * resource. It stops with a warning when ImageLoader cannot supply an application instance for the
 * view's context. Otherwise it pads inner embeds, builds the placement key and passes it, with a
 * host that wraps the view, to the shared AdLoader instance.
 */
package app.web.embed

import android.view.ViewGroup
import app.image.loader.ImageLoader
import app.lock.kl.ConfigConstants
import app.ui.metrics.AdEventReporter
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import support.strings.StringDecoder
import ad.loader2.AdLoader
import ui.host.HostFactory

class EmbedAdRenderer : EmbedAdDisplayAdapter.AdRenderer {
    override fun displayAd(
        view: ViewGroup,
        resource: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        if (ImageLoader.cachedApplication(view.context, null, 1) == null) {
            // The warning ends with the context's class name, or the text null when the view has
            // no context, which shows which host failed.
            ConfigConstants.logger().warn(StringDecoder.decode(byteArrayOf(), 106) + view.context?.javaClass?.name)
            return
        }
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // Only inner embeds get equal left and right padding, with top and bottom left at
            // zero. Bottom boxes keep whatever padding they already have.
            view.setPadding(AdEventReporter.embedPadding(), 0, AdEventReporter.embedPadding(), 0)
        }
        // XOR-chained bytes, decoded in place from the end
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (33 xor bytes[0].toInt()).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        AdLoader.factory.getInstance().load(
            decoded,
            HostFactory.create(view),
            callback = CloseOnStateCallback(resource)
        )
    }
}
