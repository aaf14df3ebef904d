/*
 * Maps a TabConfig.TabInfo to whatever video.createVideo returns. It passes the request's activity
 * and a ConfigEntry built from the tab's SDK app id, code and promote id.
 */
package app.channel.fragment

import ad.config.TabConfig
import app.model.ConfigEntry
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class FragmentLoader<T, R> constructor(@JvmField val request: FragmentRequest, @JvmField val video: KuaiShouVideo) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val info = t as TabConfig.TabInfo
        return try {
            video.createVideo(request.key, ConfigEntry(info.getSdkAppId(), info.getSdkCode(), info.getPromoteId()))
        } catch (e: Throwable) {
            // Any failure from createVideo is rethrown as a RuntimeException that keeps the
            // original as its cause.
            throw RuntimeException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 154), e)
        }
    }
}
