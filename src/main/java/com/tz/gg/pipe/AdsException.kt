package com.tz.gg.pipe

/** An ad or popup page that could not be had, with its [code]. */
class AdsException(val code: Int, message: String) : Exception(message)
