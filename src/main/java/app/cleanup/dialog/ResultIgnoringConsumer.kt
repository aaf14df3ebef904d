package app.cleanup.dialog

import app.model.data.Consumer
import app.ad.model.AdRecord

object ResultIgnoringConsumer : Consumer<AdRecord> {
    override fun accept(result: AdRecord) {
        // Ignore the result
    }
}
