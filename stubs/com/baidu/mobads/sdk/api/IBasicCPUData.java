// Stand-in for the Baidu Mobads SDK (content "CPU" feed): one content or ad item as the SDK delivers it.
// The stand-in delivers none (see NativeCPUManager).
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onNotifyPerformance(String message);

        void onAdStatusChanged(String status, int code);

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onPermissionClose();

        void onPermissionShow();

        void onAdDownloadWindowShow();
    }
}
