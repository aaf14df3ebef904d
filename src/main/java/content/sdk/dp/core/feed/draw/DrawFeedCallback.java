/*
 * Answers the callback interface that RecycledConfirmDialogFragment uses, reading and writing the
 * shared AdConfig state of a vertically paged video feed. getPlayType labels a video by where it
 * came from, and reportPlayDuration puts that label into a one-time first-play event for page 0.
 * autoPlayNext moves the pager forward one page only when no load, dialog, pause or mode setting
 * blocks it. showDialog and showDrawGuide create their views lazily and store them back into
 * AdConfig, so later calls find them there. updateItem swaps a refreshed item into the adapter by
 * matching keys.
 */
package content.sdk.dp.core.feed.draw;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.Map;

import content.sdk.dp.core.feed.log.VideoEventLogger;
import content.sdk.dp.core.feed.model.DrawVideoItemWrapper;
import content.sdk.dp.core.feed.model.VideoModel;
import content.sdk.dp.core.feed.prefs.DrawTabState;
import content.sdk.dp.core.feed.settings.VideoConfigManager;
import content.stats.event.util.StatUtils;

public class DrawFeedCallback implements RecycledConfirmDialogFragment.Callback {

    /**
     * Shared mutable state: methods here write back dialog, drawGuideView, guideRequested,
     * playStartTime and reported.
     */
    public final AdConfig adConfig;

    public DrawFeedCallback(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public String getPlayType(VideoModel video) {
        // Invalid videos stay "other". The checks run in a fixed order, so a video that is both
        // cached and the preload video is labelled "cache_video".
        String videoPlayType = "other";
        if (video.isValid()) {
            if (video.outside) {
                videoPlayType = "outside_video";
            } else if (adConfig.cacheVideos.contains(video)) {
                videoPlayType = "cache_video";
            } else if (adConfig.preloadVideo == video) {
                videoPlayType = "preload_video";
            } else if (adConfig.outsideVideos != null && adConfig.outsideVideos.contains(video)) {
                videoPlayType = "outside_video";
            } else {
                videoPlayType = "online_video";
            }
        }
        return videoPlayType;
    }

    @Override
    public void autoPlayNext(boolean ignoreMode) {
        // Each guard ends the call without paging: an active loading task, a preload task whose
        // preloading is done, a visible dialog, or a paused feed.
        if (adConfig.loadingTask != null) {
            return;
        }
        if (adConfig.preloadTask != null && adConfig.isPreloadingDone) {
            return;
        }
        Dialog dialog = adConfig.dialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (adConfig.paused) {
            return;
        }

        if (!(ignoreMode || VideoConfigManager.getInstance().configHolder.autoPlayMode == 1)) {
            // Only auto play when the mode set play auto
            return;
        }
        VerticalViewPager viewpager = adConfig.viewPager;
        if (viewpager != null && viewpager.getAdapter() != null) {
            int curPos = viewpager.getCurrentItem();
            int maxPos = viewpager.getAdapter().getCount();
            // Advances only when a next page exists. With 5 pages, item 3 moves to 4, while item 4
            // stays because 4 + 1 < 5 fails.
            if (curPos + 1 < maxPos) {
                viewpager.o0O0oOO(curPos + 1, true);
            }
        }
    }

    @Override
    public void showDialog(View view, VideoModel video) {
        // A dialog that is still showing makes this a no-op, but a dismissed one is replaced by a
        // fresh a_2 built on the current activity.
        Dialog dialog = adConfig.dialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        a_2 adDialog = new a_2(adConfig.getActivity());
        adConfig.dialog = adDialog;

        a_2 confirmDialog = adConfig.dialog;
        DialogCallback dialogCallback = new DialogCallback(this);
        confirmDialog.oOO000o0 = dialogCallback;

        // The flag passed to oo0O00O0 is false only for tabType 2. o00OOOO0 receives whether a
        // video was supplied.
        boolean enableCloseButton = adConfig.tabType != 2;
        confirmDialog.oo0O00O0(enableCloseButton);
        adConfig.dialog.o00OOOO0(video != null);
        adConfig.dialog.show();
    }

    @Override
    public Context getContext() {
        // When getActivity returns null, the application context is returned instead.
        return adConfig.getActivity() == null ? adConfig.getApplicationContext() : adConfig.getActivity();
    }

    @Override
    public void showDrawGuide() {
        // The request is recorded before any check, so it is set even when no guide appears, for
        // example off the first page or with no pager.
        adConfig.guideRequested = true;
        if (adConfig.viewPager != null && adConfig.viewPager.getCurrentItem() == 0) {
            if (!adConfig.canShowGuide()) {
                return;
            }
            if (DrawTabState.instance == null) {
                synchronized (DrawTabState.class) {
                    if (DrawTabState.instance == null) {
                        DrawTabState.instance = new DrawTabState();
                    }
                }
            }
            DrawTabState drawTabState = DrawTabState.instance;
            // The old value is kept because the flag is set to true and persisted just below, and
            // the guide branch still needs to know it was false. Only a call that finds it false
            // can add the guide.
            boolean hasDrawVideo = drawTabState.hasDrawVideo;
            if (!hasDrawVideo) {
                // Remember that the draw video has been shown once
                drawTabState.store.sharedPreferences.edit().putBoolean("has_draw_video", true).apply();
                drawTabState.hasDrawVideo = true;
            }
            if (!hasDrawVideo) {
                DPWidgetDrawParams drawParams = adConfig.drawParams;
                if (drawParams == null || drawParams.mIsShowGuide) {
                    try {
                        // Created and attached once per AdConfig. Any exception thrown here is
                        // caught and ignored, leaving the feed without a guide.
                        if (adConfig.drawGuideView == null) {
                            adConfig.drawGuideView = new DPDrawGuideView(adConfig.getApplicationContext());
                            adConfig.drawGuideView.setListener(new DrawGuideListener(this));
                            adConfig.drawGuideView.o00OOOO0(true, (ViewGroup) adConfig.rootView);
                        }
                    } catch (Throwable th) {
                    }
                }
            }

        }
    }

    @Override
    public void reportPlayDuration(Object message) {
        // Once reported is true, later calls return at once and leave playStartTime untouched.
        if (adConfig.reported) {
            return;
        }
        // Logs only for page 0 with a positive start time. A start at 10000 with the clock at
        // 12500 gives a duration of 2500 ms.
        if (adConfig.viewPager.getCurrentItem() == 0 && adConfig.playStartTime > 0) {
            long time = System.currentTimeMillis() - adConfig.playStartTime;
            VideoModel vOb = (message instanceof VideoModel) ? (VideoModel) message : null;
            String videoPlayType = "other";
            String cachePlayReason = "null";

            String feedType = "ads";
            if ((message instanceof VideoModel)) {
                videoPlayType = getPlayType((VideoModel) message);
                // Only cache_video plays take their reason from AdConfig; every other type sends
                // the string "null".
                if ("cache_video".equals(videoPlayType)) {
                    cachePlayReason = adConfig.cachePlayReason;
                }
            }
            String eventTag = adConfig.eventTag;
            String eventLabel = adConfig.eventLabel;
            int tabType = adConfig.tabType;
            int subType = adConfig.subType;

            Map extras = null;
            if (adConfig.extraInfo != null) {
                extras = adConfig.extraInfo.extras;
            }

            // A null message skips the event but still reaches the reset at the end.
            if (message != null) {
                String categoryName = StatUtils.getCategoryName(tabType, subType);
                String enterFrom = StatUtils.getEnterFrom(vOb, tabType, subType);
                String position = "detail";
                String listEntrance = StatUtils.getListEntrance(tabType, subType);

                // A VideoModel gives "video", "live" or "ads", while any other non-null message
                // keeps the initial "ads".
                if (message instanceof VideoModel) {
                    feedType = "video";
                    if (((VideoModel) message).isLive()) {
                        feedType = "live";
                    } else if (((VideoModel) message).isAd()) {
                        feedType = "ads";
                    }
                }
                VideoEventLogger veLogger = new VideoEventLogger(eventTag, "video_play_draw_first", eventLabel, extras);
                // Messages that are not a VideoModel send 0 for group_id, item_id and
                // group_source, and leave out category_server.
                veLogger.putLong("group_id", (message instanceof VideoModel) ? ((VideoModel) message).groupId : 0L);
                veLogger.putLong("item_id", (message instanceof VideoModel) ? ((VideoModel) message).itemId : 0L);
                veLogger.putString("feed_type", feedType);
                veLogger.putInt("group_source", (message instanceof VideoModel) ? ((VideoModel) message).groupSource : 0);
                veLogger.putString("category_name", categoryName);
                veLogger.putString("enter_from", enterFrom);
                veLogger.putString("position", position);
                veLogger.putLong("duration", time);
                veLogger.putString("list_entrance", listEntrance);
                veLogger.putString("video_play_type", videoPlayType);
                veLogger.putString("cache_play_reason", cachePlayReason);
                veLogger.putString("scene_type", StatUtils.getSceneType(tabType));
                veLogger.putString("component_type", StatUtils.getComponentType(tabType));
                if (message instanceof VideoModel) {
                    veLogger.putString("category_server", vOb.categoryServer);
                }
                veLogger.send();
            }
        }
        // Runs even when nothing was logged, such as off page 0, so no later call can report for
        // this play.
        adConfig.playStartTime = -1;
        adConfig.reported = true;
    }

    @Override
    public void updateItem(DrawVideoItemWrapper video) {
        // Scans the adapter for the first VideoModel whose drawItem key equals the incoming one
        // and replaces only that item. An empty key, a missing adapter or items without drawItem
        // change nothing, and any exception is swallowed.
        try {
            if (adConfig.adapter != null) {
                int count = adConfig.adapter.getCount();
                for (int i = 0; i < count; i++) {
                    Object o = adConfig.adapter.o0oo0ooo(i);
                    if (o instanceof VideoModel) {
                        VideoModel videoModel = (VideoModel) o;
                        if (videoModel.drawItem != null) {
                            if (!TextUtils.isEmpty(video.key) && video.key.equals(videoModel.drawItem.key)) {
                                videoModel.drawItem = video;
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }

    }
}
