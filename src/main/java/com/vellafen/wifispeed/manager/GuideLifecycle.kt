package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the main page: a guide may be shown only while that page is in front ([isPageResumed]). */
class GuideLifecycle private constructor() : DefaultLifecycleObserver {

    @Volatile
    var isPageResumed: Boolean = false
        private set

    override fun onResume(owner: LifecycleOwner) {
        isPageResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isPageResumed = false
    }

    companion object {
        @JvmStatic
        val instance: GuideLifecycle by lazy { GuideLifecycle() }
    }
}
