package app.cache.clean

import app.R.drawable as TipResources
import app.crash.report.ProcessUtils
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import runtime.dispatch.BackgroundDispatcher

internal class GreetingNudge : Feature() {

    override fun createFeature(): Record = Record(
        7,
        ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 205),
        ResourceLookup.decodeString(byteArrayOf(), 23),
        "",
        ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 46),
        ResourceLookup.decodeString(byteArrayOf(), 105),
        ResourceLookup.decodeString(byteArrayOf(), 178),
        ResourceLookup.decodeString(byteArrayOf(), 5),
        ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 108)
    ).apply {
        position = 21
        tag = ""
    }

    override suspend fun checkEnabled(value: Any?): Boolean {
        if ((value as? String).isNullOrEmpty()) return false
        return withContext(BackgroundDispatcher.IO) {
            isGuestDeviceId()
        }
    }

    override fun getIconRes(): Int {
        return TipResources.nf_img_pop_uninstall
    }

    override fun getDeepLink(): ContentGroup {
        val steps = mutableListOf(
            Step(
                ResourceLookup.decodeString(byteArrayOf(), 207),
                {
                    ProcessUtils.killBackgroundProcesses()
                    delay(700L)
                    true
                }
            ),
            Step(
                ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 18),
                {
                    withContext(BackgroundDispatcher.IO) {
                        isDeviceGuest()
                    }
                    delay(700L)
                    true
                }
            ),
            Step(
                ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 12),
                {
                    delay(700L)
                    true
                }
            )
        )
        return ContentGroup(
            ResourceLookup.decodeString(byteArrayOf(), 31),
            "",
            steps
        )
    }


}
