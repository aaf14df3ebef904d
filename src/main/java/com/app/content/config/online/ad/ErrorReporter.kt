package com.app.content.config.online.ad

/** Online config entries of the channel (news) pages. */
class ErrorReporter {
    /** The source a channel's nav item names: its news source [type] and the [target] it opens; either may be missing. */
    class source(@JvmField var type: String? = null, @JvmField var target: String? = null)
}
