/*
 * Requests ad positions for the current Snack config, posts the result as a Response2 on the
 * adConfig event, then returns what ConfigHelper.loadAds yields.
 */
package ad.status.helper

import ad.loader2.Snack.ConfigEvents
import ad.status.helper.ConfigHelper
import app.ad.request.AdItemList
import app.model.data.Response2
import ad.loader2.Snack
import support.strings.StringDecoder

internal object FetchConfig {

    suspend fun run(): Any? {
        val result: Response2<AdItemList> = try {
            val cfg      = Snack.getInstance().config
            val response = ConfigHelper.requestPositions(cfg)

            Response2(0, StringDecoder.decode(byteArrayOf(), 130), response)

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes code 1 with its message, so the event is still posted and
            // loadAds still runs.
            Response2(1, e.message)
        }
        ConfigEvents.getInstance().adConfig.postValue(result)
        return ConfigHelper.loadAds()
    }
}
