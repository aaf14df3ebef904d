/*
 * Turns each ad record into a listener call. It logs the record's status, copies the payload's
 * code into the shared ConfigHolder, logs that code, and then calls the AdListener method that
 * matches the status.
 */
package app.ad.listener

import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.base.common.core.util.log.Logger
import app.model.data.Consumer
import base.text.BytesDecoder
import support.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus as Status

class EventDispatcher<T>(val listener: AdListener): Consumer<AdRecord<AdRequest>> {

	override fun accept(t: AdRecord<AdRequest>) {

		Logger.tag(
			BytesDecoder.decode(byteArrayOf(), 194)
		).log(TextDecoder.decode(byteArrayOf(), 91) + t.status + "]")

		// ConfigHolder.code is set before the status switch, so it already holds this record's
		// code when any listener method runs.
		ConfigHolder.code = t.payload.code
		Logger.tag(
			BytesDecoder.decode(byteArrayOf(), 194)
		).log(BytesDecoder.decode(byteArrayOf(), 87) + ConfigHolder.code + "]")
		// Any status not listed here goes to the empty else branch and calls no listener method.
		when (t.status) {
			Status.ERROR->{
				// The error text is a fixed decoded message, not anything taken from the record.
				listener.onError(TextDecoder.decode(byteArrayOf(),99))
			}
			Status.CLOSE->listener.onClose()
			Status.NORMAL->listener.onNormal()
			Status.LOAD_SUCCESS->listener.onLoadSuccess()
			Status.LOAD_END->listener.onLoadEnd()
			Status.SHOW->listener.onLoadSuccess()
			Status.CLICK->listener.onClick()
			Status.REWARD->listener.onReward()
			else -> {}
		}
	}



}
