package com.tz.gg.appproxy.config

/**
 * 携带响应码与响应信息的异常。
 */
class ApiResponseException(
    message: String,
    val respCode: Int,
    val respMsg: String
) : IllegalStateException(message)
