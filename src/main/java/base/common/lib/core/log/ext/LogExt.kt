package base.common.lib.core.log.ext

import app.base.common.core.util.log.Logger

/** A logger whose tag is this text. */
fun String.logNw(): Logger.Instance = Logger.tag(this)
