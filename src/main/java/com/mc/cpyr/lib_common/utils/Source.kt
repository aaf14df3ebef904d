package com.mc.cpyr.lib_common.utils

/** Where a reward was started from; the reward dialogs report events by its ordinal. */
enum class Source {
    SUSPENSE;

    val desp: String get() = name
}
