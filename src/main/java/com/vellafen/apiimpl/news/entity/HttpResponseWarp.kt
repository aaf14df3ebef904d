package com.vellafen.apiimpl.news.entity

/** A news server answer whose data wraps the payload once more (the news lists). */
class HttpResponseWarp<T> {
    var code: Int = 0
    var msg: String? = null
    var data: HttpResponse<T>? = null
}
