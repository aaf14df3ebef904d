package app.cache.clean

import kotlinx.coroutines.delay
import support.strings.StringDecoder
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.R.drawable as TipResources
import app.crash.report.ProcessUtils
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder

class NewsPopupProvider : Feature() {

    override fun getIconRes(): Int = TipResources.news_tp_pop_yxsdbm
    override fun createFeature(): Record {
        return Record(
            1,

            ByteStringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 126),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 36),
            "",
        ).apply { position = 2 }
    }
    override fun getDeepLink(): ContentGroup =
        ContentGroup(
            StringDecoder.decode(byteArrayOf(), 90),
            "",
            arrayListOf(
                Step(
                    ByteStringDecoder.decode(byteArrayOf(), 2),
                    {
                        val builder = StringBuilder()
                        TextHelper.appendDecodedNumber(byteArrayOf(), 220, builder, ProcessUtils.killBackgroundProcesses())
                        feature.url = builder.append(ByteStringDecoder.decode(byteArrayOf(), 118)).append((15..25).random()).append(StringDecoder.decode(byteArrayOf(), 191)).toString()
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
