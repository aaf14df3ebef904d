/*
 * Asks the feature whether name is enabled and logs that boolean after a decoded prefix.
 */
package app.ads.fragment.show

import app.feature.registry.Feature
import support.strings.StringDecoder

class AdCheckLambda(
    private val dispatcher: ShowDispatcher,
    private val feature: Feature,
    private val name: String
) {
    suspend operator fun invoke() {
        val res = feature.checkEnabled(name)
        dispatcher.logger.log(StringDecoder.decode(byteArrayOf(), 233) + res)
        // Only when enabled is a state for name sent.
        if (res) {
            dispatcher.sendAsync(dispatcher.createState(name))
        }
    }
}
