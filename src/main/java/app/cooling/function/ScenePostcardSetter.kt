/*
 * Adds one int extra with value 4 to any ARouter Postcard it is invoked with, under a decoded key.
 */
package app.cooling.function

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object ScenePostcardSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(ResourceLookup.decode(byteArrayOf(), 249), 4)
    }
}
