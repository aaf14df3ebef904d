package com.vellafen.module.bean

/** The media cleanup module's child-page holder: [VIDEO] is the video page's pending child, none while nothing is pending. */
object ChildFragment {
    @JvmField
    var VIDEO: Any? = null
}
