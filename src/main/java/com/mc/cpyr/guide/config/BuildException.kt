/*
 * Runtime exception whose localized message prepends a computed prefix to the mutable detail
 * message.
 */
package com.mc.cpyr.guide.config

import o0OoOOo0.oOOo0o0.o00OOOO0

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String =
        o00OOOO0.ooO0OO0O(byteArrayOf(), 62) + mDetailMessage
}
