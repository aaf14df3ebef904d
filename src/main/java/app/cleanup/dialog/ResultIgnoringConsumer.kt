/*
 * Accepts ad results and discards them, so callers need no result handling.
 */
package app.cleanup.dialog

import app.model.data.Consumer
import app.ad.model.AdRecord
import app.ad.request.AdRequest

object ResultIgnoringConsumer : Consumer<AdRecord<AdRequest>> {
    override fun accept(result: AdRecord<AdRequest>) {
        // Ignore the result
    }
}
