/*
 * Defines a feature card with id 7 and list position 21. It is shown only for a non-empty string
 * argument that also passes a background check. Its deep link is a three-step sequence, and each
 * step's action suspends, pauses 700 ms and reports success, so whoever runs the ContentGroup sees
 * every step succeed in order.
 */
package app.cache.clean

import app.ad.response.TipResources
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
        id = 7,
        name = ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 205),
        subtitle = ResourceLookup.decodeString(byteArrayOf(), 23),
        note = "",
        icon = ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 46),
        feature = ResourceLookup.decodeString(byteArrayOf(), 105),
        actionText = ResourceLookup.decodeString(byteArrayOf(), 178),
        hintText = ResourceLookup.decodeString(byteArrayOf(), 5),
        itemType = ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 108)
    ).apply {
        position = 21
        heroImage = ""
    }

    override suspend fun checkEnabled(value: Any?): Boolean {
        // A null, non-String or empty value disables the feature before any work is sent to the IO
        // dispatcher.
        if ((value as? String).isNullOrEmpty()) return false
        // The check runs off the main thread on the IO dispatcher, and its Boolean becomes the
        // answer of checkEnabled.
        return withContext(BackgroundDispatcher.IO) {
            isGuestDeviceId()
        }
    }

    override fun getIconRes(): Int {
        return TipResources.nf_img_pop_uninstall
    }

    override fun getDeepLink(): ContentGroup {
        // Steps run in list order: the first kills background processes, the second does its check
        // on the IO dispatcher, and the third only waits.
        val steps = mutableListOf(
            Step(
                title = ResourceLookup.decodeString(byteArrayOf(), 207),
                action = {
                    ProcessUtils.killBackgroundProcesses()
                    delay(700L)
                    true
                }
            ),
            Step(
                title = ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 18),
                action = {
                    withContext(BackgroundDispatcher.IO) {
                        isDeviceGuest()
                    }
                    delay(700L)
                    true
                }
            ),
            Step(
                title = ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 12),
                action = {
                    delay(700L)
                    true
                }
            )
        )
        // The group has an empty description and carries the three steps exactly as built above.
        return ContentGroup(
            name = ResourceLookup.decodeString(byteArrayOf(), 31),
            description = "",
            steps = steps
        )
    }


}
