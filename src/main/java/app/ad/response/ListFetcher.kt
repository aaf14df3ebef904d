package app.ad.response

import app.lock.kl.ConfigConstants as ConfigFetcher
import util.json.gson.GsonUtils
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.NoSuchElementException

object ListFetcher : ObservableOnSubscribe<List<MessageData>> {
    override fun subscribe(emitter: ObservableEmitter<List<MessageData>>) {
        try {
            val kv = ApiClient.diskKvLazy.value
            val jsonString = kv.lookup(ApiClient.decodedString)
            if (jsonString.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    emitter.onError(NoSuchElementException(ApiClient.decodedString + o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 155)))
                }
            } else {
                val list: List<MessageData> = GsonUtils.toList(jsonString, MessageData::class.java)?.onEach { rawData ->
                    rawData.deriveFields()
                } ?: emptyList()

                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                    emitter.onComplete()
                    val logger = ConfigFetcher.createDefaultRequest()
                    // 逐字节异或解码
                    val bs = byteArrayOf()
                    for (i in minOf(19, bs.size - 1) downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (23 xor bs[0].toInt()).toByte()
                    logger.info(String(bs, Charsets.UTF_8) + o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 203) + list.size + ']')
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
