package app.cache.clean

import kotlinx.coroutines.delay
import support.strings.StringDecoder
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.ad.response.TipResources
import app.crash.report.ProcessUtils
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder

class NewsPopupProvider : Feature() {

    override
    val iconRes: Int get() = TipResources.news_tp_pop_yxsdbm
    override fun createFeature(): Record {
        return Record(
            itemId = 1,

            openAppText = ByteStringDecoder.decode(byteArrayOf(), 98),
            title = StringDecoder.decode(byteArrayOf(), 126),
            description = "",
            alternateDescription = ByteStringDecoder.decode(byteArrayOf(), 170),
            deepLink = StringDecoder.decode(byteArrayOf(), 51),
            target = StringDecoder.decode(byteArrayOf(), 135),
            access = StringDecoder.decode(byteArrayOf(), 36),
            iconUrl = "",
        ).apply { position = 2 }
    }
    override val deepLink: ContentGroup get() =
        ContentGroup(
            title =StringDecoder.decode(byteArrayOf(), 90),
            authority = "",
            items = arrayListOf(
                Step(
                    description = ByteStringDecoder.decode(byteArrayOf(), 2),
                    run = {
                        val builder = StringBuilder()
                        TextHelper.appendDecodedNumber(byteArrayOf(), 220, builder, ProcessUtils.updateTask())
                        feature.sdbm = builder.append(ByteStringDecoder.decode(byteArrayOf(), 118)).append((15..25).random()).append(StringDecoder.decode(byteArrayOf(), 191)).toString()
                        delay(700)
                        true
                    }
                ),
                Step(
                    StringDecoder.decode(byteArrayOf(), 126),
                    {
                        delay(700);true
                    },
                ),
                Step(
                    ByteStringDecoder.decode(byteArrayOf(), 149),
                    {
                        delay(700);true
                    },
                ),
            ))
}
