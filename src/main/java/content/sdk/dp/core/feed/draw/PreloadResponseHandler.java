/*
 * Receives the outcome of a preload request and updates the PreloadController it was built with.
 * On success it keeps the first video, derives an expiry time from the configured preload minutes,
 * and saves the first JSON entry in Base64 together with that expiry in the controller's
 * preferences. It then starts a video preload. On failure it only clears the loading flag.
 */
package content.sdk.dp.core.feed.draw;

import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import content.sdk.dp.core.feed.model.VideoModel;
import content.sdk.dp.core.feed.net.PreloadListener;
import content.sdk.dp.core.feed.response.PreloadResult;
import content.sdk.dp.core.feed.settings.VideoConfigManager;

public class PreloadResponseHandler implements PreloadListener {

    public final PreloadController controller;

    public PreloadResponseHandler(PreloadController controller) {
        this.controller = controller;
    }

    @Override
    public void onLoadSuccess(Object message) {
        PreloadResult result = (PreloadResult) message;
        // Cleared first, so both success and failure let the controller start another load.
        controller.isLoading = false;
        if (result != null && result.isSuccess() && !result.getVideoList().isEmpty()) {
            try {
                JSONObject pt = result.jsonArray.optJSONObject(0);
                if (pt != null) {
                    controller.currentVideo = (VideoModel) result.getVideoList().get(0);
                    if (controller.currentVideo != null) {
                        long lifeTime = VideoConfigManager.getInstance().configHolder.preloadMinutes;
                        // A negative setting falls back to one day: 1440 minutes is 1440 * 60 *
                        // 1000 = 86,400,000 ms past now.
                        if (lifeTime < 0) {
                            lifeTime = 24 * 60;
                        }
                        controller.expireTime = System.currentTimeMillis() + (lifeTime * 60 * 1000);
                        controller.configHolder.sharedPreferences.edit()
                                .putString("data", Base64.encodeToString(pt.toString().getBytes(), 0)).apply();
                        controller.configHolder.sharedPreferences.edit().putLong("time", controller.expireTime).apply();
                        DPVodManager.preload(controller.currentVideo, controller.getVideoKey());
                    }
                }
            } catch (Throwable th) {
            }
        }
    }


    @Override
    public void onLoadFailed(int code, String message, Object type) {
        PreloadResult result = (PreloadResult) type;
        controller.isLoading = false;
    }
}
