package com.vellafen.apiimpl.news.entity

/** One news channel: its name, its channel key and whether it is shown. */
class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = false
}
