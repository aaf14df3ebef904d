package ad.loader2

import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.model.data.Consumer

/** Hands what became of a request shown by the registered loader on to the caller's [callback]. */
class CallbackWrapper(private val callback: Consumer<AdRecord<AdRequest>>) : Consumer<AdRecord<AdRequest>> {
    override fun accept(input: AdRecord<AdRequest>) {
        callback.accept(input)
    }
}
