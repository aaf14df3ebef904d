package app.ad.listener

import app.model.data.Consumer
import app.ad.model.AdRecord
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusConsumer<T>(private val callback: (AdStatus) -> Unit) :
    Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    override fun accept(t: T) {
        val record = t as AdRecord<*>
        callback(record.status)
    }

}
