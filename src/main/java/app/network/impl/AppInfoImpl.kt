package app.network.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.data.model.ChannelType
import app.network.source.AppInfoSource
import app.cleanup.point.IntentRouter
import kotlinx.coroutines.withContext
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers

/**
 * Provides the list of [ChannelType] entries that apply to the current
 * state of the device.
 *
 * Two conditions are evaluated:
 *   1. Whether [IntentRouter] is disabled.
 *   2. Whether a runtime permission has not been granted.
 */
class AppInfoImpl : AppInfoSource {

    /**
     * Assembles and returns the list of active [ChannelType] entries
     * relevant to the current device state.
     *
     * Runs on the coroutine dispatcher passed to [withContext].
     */
    override suspend fun getAppList(): List<ChannelType> = withContext(Dispatchers.IO) {

        // Accumulator for the entries to return.
        val channelTypes = mutableListOf<ChannelType>()

        // Entry 1: the router is disabled.
        if (!IntentRouter.instance.isEnabled()) {
            channelTypes.add(
                ChannelType(
                    ByteStringDecoder.decode(byteArrayOf(), 8)
                )
            )
        }

        // Entry 2: the checked permission has not been granted.
        if (ContextCompat.checkSelfPermission(
                AppComponentHolder.baseAppComponent.getContext(),
                ByteStringDecoder.decode(byteArrayOf(), 129)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            channelTypes.add(
                ChannelType(
                    StringDecoder.decode(byteArrayOf(), 163)
                )
            )
        }

        channelTypes
    }
}
