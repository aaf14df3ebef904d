/*
 * Handles an ad record for an UnlockRedPackFragment: it logs the record behind a built prefix,
 * passes the record's status to the fragment's close callback, and then finishes the hosting
 * activity for ordinals 4, 6 and 7.
 */
package app.ad.flow.status

import app.base.common.core.util.log.Logger as LogCenter
import app.ad.model.AdRecord
import app.model.data.Consumer
import app.repo.kv.util.XorText

class StatusEventConsumer(private val target: UnlockRedPackFragment)

: Consumer<Any?> {

    /**
     * The parameter shadows the property, so this.target means the fragment; a null or
     * non-AdRecord input makes the cast throw.
     */
    override fun accept(target: Any?) {
        val record = target as AdRecord<*>
        val logger = LogCenter
        val builder = StringBuilder()
            .append(XorText.decode(byteArrayOf(), 214))
        val bs = byteArrayOf()
        for (i in 6 downTo 1) {
            if (bs.isEmpty()) break
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 236).toByte()
        logger.log(builder.append(String(bs, Charsets.UTF_8)).append(':').append(record).toString())
        // The close callback runs before finishActivity, so its broadcasts happen while the
        // activity is still open.
        this.target.onCloseCallback . accept(record.status)
        when (record.status.ordinal) {
            4, 6, 7 -> {
                this.target.finishActivity()

            }
        }
    }
}
