package com.vellafen.sceneslib.widget

/** How a CoverScrollView handles nested scrolls: DEFAULT scrolls itself with what the child leaves. */
enum class ScrollMode {
    DEFAULT
}
