/*
 * Reports feed ad lifecycle events by handing event names to AppLifecycleDispatcher. Request and
 * failure each create a fresh channel from ConfigConstants, set a tag on it and then dispatch an
 * event name. Impression and click broadcast an event name together with parameters built from the
 * passed object. Every name is rebuilt at call time from a byte array by the same backward XOR
 * pass, and load, error, shown and complete do nothing.
 */
package app.ad.response

import app.debug.support.AppLifecycleDispatcher
import app.lock.kl.ConfigConstants
import feed.FeedPresenter

class EventReporter(s: String) : FeedPresenter {
    override fun reportLoad() {
    }

    override fun reportRequest(str: String) {
        val channel = ConfigConstants.createEventChannel()
        // Decode the tag name bytes
        val tagBytes = byteArrayOf()
        // The loop walks from high index to low, so each byte is XORed with its predecessor while
        // that predecessor is still unchanged. For example, [5, 6, 3] with key 110 becomes [107,
        // 3, 5]. Only indexes up to 15 are touched, and arrays of size 0 or 1 skip the loop.
        for (index in minOf(15, tagBytes.size - 1) downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        // The first byte has no predecessor and is XORed with the fixed key. The size check keeps
        // an empty array from throwing.
        if (tagBytes.isNotEmpty()) tagBytes[0] = (tagBytes[0].toInt() xor 110).toByte()
        // The tag is set on the channel before the event is dispatched.
        channel.setTag(String(tagBytes, Charsets.UTF_8))
        // Decode the event name bytes
        val eventBytes = byteArrayOf()
        for (index in minOf(15, eventBytes.size - 1) downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 110).toByte()
        AppLifecycleDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun reportFailure() {
        val channel = ConfigConstants.createEventChannel()
        // Decode the tag name bytes
        val tagBytes = byteArrayOf()
        // This pass uses the same scheme with a different limit, index 14, and key 23.
        for (index in minOf(14, tagBytes.size - 1) downTo 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (tagBytes[0].toInt() xor 23).toByte()
        channel.setTag(String(tagBytes, Charsets.UTF_8))
        // Decode the event name bytes
        val eventBytes = byteArrayOf()
        for (index in minOf(14, eventBytes.size - 1) downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 23).toByte()
        AppLifecycleDispatcher.dispatch(String(eventBytes, Charsets.UTF_8))
    }

    override fun reportError(str: String) {
    }

    override fun reportImpression(obj: Any?) {
        // Decode the event name bytes
        val eventBytes = byteArrayOf()
        // Impression names use index limit 11 and key 28.
        for (index in minOf(11, eventBytes.size - 1) downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 28).toByte()
        // Unlike request and failure, this creates no channel and sends parameters derived from
        // obj.
        AppLifecycleDispatcher.broadcast(
            String(eventBytes, Charsets.UTF_8),
            ParamMapper.toParams(obj)
        )
    }

    override fun onShown() {
    }

    override fun reportComplete() {
    }

    override fun reportClick(obj: Any?) {
        // Decode the event name bytes
        val eventBytes = byteArrayOf()
        // Click names use index limit 12 and key 111, then are broadcast with obj's parameters.
        for (index in minOf(12, eventBytes.size - 1) downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 111).toByte()
        AppLifecycleDispatcher.broadcast(
            String(eventBytes, Charsets.UTF_8),
            ParamMapper.toParams(obj)
        )
    }

}
