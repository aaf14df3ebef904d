/*
 * Converts CFGTYPE values to ints and int codes back to CFGCODE values through fixed tables. The
 * numbers must match the codes callers pass in.
 */
package app.config.code

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlin.NoWhenBranchMatchedException

internal object ConfigCodeMapper {
    // Maps a config type to its int value by the enum's ordinal.
    fun cfgTypeToInt(cfgType: CFGTYPE): Int {
        // Ordinals 0 to 3 map to themselves. A fifth or later enum constant throws
        // NoWhenBranchMatchedException instead of returning.
        return when (cfgType.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun cfgIntToCode(code: Int): CFGCODE {
        return when (code) {
            0 -> CFGCODE.SUCCESS
            1 -> CFGCODE.FAIL_TASKING
            2 -> CFGCODE.FAIL_EXPIRES
            3 -> CFGCODE.FAIL_NET
            4 -> CFGCODE.FAIL_CONNECT_ERROR
            5 -> CFGCODE.FAIL_CONFIG_ERROR
            6 -> CFGCODE.FAIL_APIGET
            7 -> CFGCODE.FAIL_DEBUG
            8 -> CFGCODE.FAIL_ADFLAG
            else -> CFGCODE.FAIL_CONNECT_ERROR
        }
    }
}
