package app.cooling.function

import app.common.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object RouteIntSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(
            byteArrayOf(),
            202
        ), 2)
    }
}
