/*
 * Fetches at most ten hotwords on the IO dispatcher and posts them to liveData; if the fetch
 * throws, a failure is posted only when no data exists yet.
 */
package app.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.base.data.net.model.resource.Resource
import app.util.text.codec.bytes.ByteStringDecoder

// 内部方法 - 加载热词
private suspend fun SearchRepository.searchLoad() {
    val res = try {
        withContext(Dispatchers.IO) {
            // A null or empty result becomes an empty list; 15 hotwords keep the first 10.
            fetchHotwords()
                ?.takeIf { it.isNotEmpty() }
                ?.run { if (size > 10) subList(0, 10) else this }
                ?: emptyList()
        }
    } catch (e: Exception) {
        // Null marks a failure, kept distinct from an empty success list.
        null
    }

    if (res != null) {
        liveData.postValue(Resource.Success(res.toList()))
    } else if (liveData.value?.hasData() != true) {
        // 仅在尚无数据时才发布失败状态
        val ex = ByteStringDecoder.decode(byteArrayOf(), 118)
        liveData.postValue(Resource.Failure(ex, arrayListOf()))
    }
}
