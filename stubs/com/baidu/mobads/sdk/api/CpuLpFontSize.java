// Stand-in for the Baidu Mobads SDK (content "CPU" feed; not served by any registry): the font sizes of its landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
