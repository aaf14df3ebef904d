package app.cache.clean

import app.ad.response.TipResources
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.data.dao.StepList
import app.util.text.codec.lookup.ResourceLookup
import strings.cipher.ByteDecoder
import kotlinx.coroutines.delay

/**
 * Three-step task; every step waits 700 ms and reports success.
 */
class ConfigFetchTask : ContentGroup() {

    override fun createFeature() = Record(
        dslId = 3,
        name = ResourceLookup.decode(byteArrayOf(), 9),
        status = ResourceLookup.decode(byteArrayOf(), 243),
        packageName = "",
        bgColor = ByteDecoder.decode(byteArrayOf(), 149),
        textColor = ByteDecoder.decode(byteArrayOf(), 178),
        icon = ResourceLookup.decode(byteArrayOf(), 123),
        color = ByteDecoder.decode(byteArrayOf(), 133),
        command = ""
    ).apply {
        priority = 13
        tag = ""
    }

    override fun getIconRes() = TipResources.news_tp_pop_power_in

    override fun getActions(): StepList = StepList(
        ByteDecoder.decode(byteArrayOf(), 73),
        "",
        arrayListOf(
            Step(
                name = ResourceLookup.decode(byteArrayOf(), 21),
                handler = {
                    delay(700)
                    true
                }
            ),
            Step(
                name = ResourceLookup.decode(byteArrayOf(), 14),
                handler = {
                    getFeature().apply {
                        url = ResourceLookup.decode(byteArrayOf(), 144)
                        path = ResourceLookup.decode(byteArrayOf(), 89)
                    }
                    delay(700)
                    true
                }
            ),
            Step(
                name = ByteDecoder.decode(byteArrayOf(), 246),
                handler = {
                    delay(700)
                    true
                }
            )
        )
    )
}
