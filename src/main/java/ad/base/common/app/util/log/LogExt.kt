package ad.base.common.app.util.log

import app.base.common.core.util.log.Logger

/** Logs [message] at debug level under this text as the tag. */
fun String.logd(message: String) = Logger.tag(this).debug(message)

/** Logs [message] at error level under this text as the tag. */
fun String.loge(message: String) = Logger.tag(this).error(message)
