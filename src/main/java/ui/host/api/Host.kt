/*
 * Each Host also keeps one target object, set by setTarget and checked by matchesTarget. getParent
 * and getActivity may return null.
 */
package ui.host.api

import android.app.Activity
import android.view.ViewGroup

/**
 * 视图持有者接口：定义如何获取父布局与如何清空已有 View。
 */
interface Host {

    fun getParent(): ViewGroup?
    fun clearViews()

    fun getActivity(): Activity?

    fun matchesTarget(target: Any): Boolean

    fun setTarget(target: Any)
}
