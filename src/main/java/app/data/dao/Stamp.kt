/*
 * Pairs a timestamp with a slot number.
 */
package app.data.dao

import support.strings.StringDecoder

data class Stamp(


    @JvmField val timestamp: Long,

    @JvmField val slot: Int,
) {
    /**
     * Outside the constructor, so equality and copy ignore rank.
     */
    @JvmField var rank: Int? = null
}
