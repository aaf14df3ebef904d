// Stand-in for the Baidu Mobads SDK (content "CPU" feed; not served by any registry): its privacy switches.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
