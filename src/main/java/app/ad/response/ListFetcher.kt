package app.ad.response

import com.app.module.ad.support.ConfigFetcher
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.NoSuchElementException

object ListFetcher : ObservableOnSubscribe<List<MessageData>> {
    override fun subscribe(emitter: ObservableEmitter<List<MessageData>>) {
        try {
            val kv = FeedRepository.diskKvLazy.value
            val jsonString = kv.get(FeedRepository.label)
            if (jsonString.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    emitter.onError(NoSuchElementException(FeedRepository.label + o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 155)))
                }
            } else {
                val list: List<MessageData> = o0Oo0O0O.o00OOOO0.o00OOOO0.o00OOOO0.oooO00o0(jsonString, MessageData::class.java)?.onEach { rawData ->
                    rawData.deriveFields()
                } ?: emptyList()

                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                    emitter.onComplete()
                    val logger = ConfigFetcher.createDefaultRequest()
                    // 逐字节异或解码
                    val bs = byteArrayOf()
                    for (i in 19 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (23 xor bs[0].toInt()).toByte()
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
