/*
 * Turns Snack's token config into an AdToken via ConfigHelper.handleResponse and posts a Response2
 * on the config event.
 */
package ad.status.helper

import ad.loader2.Snack.ConfigEvents
import ad.status.helper.ConfigHelper
import app.ad.model.AdToken
import app.model.data.Response2
import ad.loader2.Snack
import support.strings.StringDecoder

internal object LoadConfig {

    suspend fun run() {
        val result: Response2<AdToken> = try {
            val raw = Snack.getInstance().tokenConfig
            val token: AdToken = ConfigHelper.handleResponse(raw)
            Response2(0, StringDecoder.decode(byteArrayOf(), 130), token)
        } catch (e: Exception) {
            e.printStackTrace()
            Response2(1, e.message)
        }
        // Observers receive code 0 with the token, or code 1 with the exception message.
        ConfigEvents.getInstance().config.postValue(result)
    }
}
