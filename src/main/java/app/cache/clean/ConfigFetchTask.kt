/*
 * Defines a registry Feature whose createFeature yields a Record of decoded strings, whose
 * getIconRes names a drawable, and whose getDeepLink yields a ContentGroup of three Step entries.
 * Each Step holds a decoded label and a suspending block, and only the middle block also writes
 * url and path onto feature.
 */
package app.cache.clean

import app.R.drawable as TipResources
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.util.text.codec.lookup.ResourceLookup
import strings.cipher.ByteDecoder
import kotlinx.coroutines.delay

/**
 * Three-step task; every step waits 700 ms and reports success.
 */
class ConfigFetchTask : app.feature.registry.Feature() {

    /**
     * Apply sets position and tag on the same new Record before it is returned.
     */
    override fun createFeature() = Record(
        3,
        ResourceLookup.decode(byteArrayOf(), 9),
        ResourceLookup.decode(byteArrayOf(), 243),
        "",
        ByteDecoder.decode(byteArrayOf(), 149),
        ByteDecoder.decode(byteArrayOf(), 178),
        ResourceLookup.decode(byteArrayOf(), 123),
        ByteDecoder.decode(byteArrayOf(), 133),
        ""
    ).apply {
        position = 13
        tag = ""
    }

    override fun getIconRes() = TipResources.news_tp_pop_power_in

    override fun getDeepLink(): ContentGroup = ContentGroup(
        ByteDecoder.decode(byteArrayOf(), 73),
        "",
        arrayListOf(
            Step(
                ResourceLookup.decode(byteArrayOf(), 21),
                {
                    delay(700)
                    true
                }
            ),
            Step(
                ResourceLookup.decode(byteArrayOf(), 14),
                {
                    // The assignments run before the delay, so url and path are already set when
                    // the block returns true.
                    feature.apply {
                        url = ResourceLookup.decode(byteArrayOf(), 144)
                        path = ResourceLookup.decode(byteArrayOf(), 89)
                    }
                    delay(700)
                    true
                }
            ),
            Step(
                ByteDecoder.decode(byteArrayOf(), 246),
                {
                    delay(700)
                    true
                }
            )
        )
    )
}
