package com.app.base.ad.logger

import app.logging.core.Logger
import com.app.base.ad.model.LogCategory

/** Writes an info line "key,message" under this category's tag to the app's log sink. */
fun LogCategory.log(key: String, message: String) {
    Logger.getInstance().write(4, name, "$key,$message", null)
}
