// Stand-in for the ByteDance DP content SDK (news/video feeds; not served by any registry): start-up and widget factory.
// It reaches no content service: start-up reports failure to the app's listener.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {
    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
