/*
 * Holds a single shared Logger, created on first access to this object.
 */
package app.ad.response

import app.util.text.codec.lookup.ResourceLookup
import app.base.common.core.util.log.Logger

/**
 * 共享的 Logger 实例，名称在运行时解码
 */
object ResourceKeys {

    @JvmField
    val keyHolder = Logger.create(ResourceLookup.decode(byteArrayOf(), 109))
}
