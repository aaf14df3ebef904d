package com.mc.cpyr.lib_common.widgets.marqueeview

/** A marquee entry that gives its own text. */
interface MarqueeItem {
    fun marqueeMessage(): CharSequence
}
