package app.ad.listener

import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.base.log.LogHelper
import app.model.data.Consumer
import base.text.BytesDecoder
import support.text.TextDecoder

class EventDispatcher<T>(val listener: AdListener): Consumer<AdRecord<Any?>> {

	override fun accept(t: AdRecord<Any?>) {

		LogHelper.tag(
			BytesDecoder.decode(byteArrayOf(), 194)
		).log(TextDecoder.decode(byteArrayOf(), 91) + t.status + "]")

		ConfigHolder.code = (t.payload as AdRequest).code
		LogHelper.tag(
			BytesDecoder.decode(byteArrayOf(), 194)
		).log(BytesDecoder.decode(byteArrayOf(), 87) + ConfigHolder.code + "]")
		when (t.status) {
			Status.LOAD_ERROR->{
				listener.onError(TextDecoder.decode(byteArrayOf(),99))
			}
			Status.CLOSE->listener.onClose()
			Status.NORMAL->listener.onNormal()
			Status.LOAD_SUCCESS->listener.onLoadSuccess()
			Status.LOAD_END->listener.onLoadEnd()
			Status.SHOW_FAILED->listener.onLoadSuccess()
			Status.CLICK->listener.onClick()
			Status.REWARD->listener.onReward()
			else -> {}
		}
	}



}
