/*
 * Answers AdChecker questions about an int code by turning it into a CFGCODE with
 * ConfigCodeMapper.cfgIntToCode and comparing the result.
 */
package app.config.code

import app.ads.api.AdChecker
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class ConfigCodeChecker : AdChecker {
    override fun isLoaded(code: Int) = ConfigCodeMapper.cfgIntToCode(code) == CFGCODE.FAIL_TASKING
    override fun isCached(code: Int) = ConfigCodeMapper.cfgIntToCode(code) == CFGCODE.FAIL_EXPIRES
    override fun isEnabled(code: Int) = ConfigCodeMapper.cfgIntToCode(code) == CFGCODE.SUCCESS
    /**
     * True for codes 3, 4, 5, 6 and 8, and for any unmapped int such as 42, because that also maps
     * to FAIL_CONNECT_ERROR. Code 7 (FAIL_DEBUG) gives false.
     */
    override fun isExpired(code: Int): Boolean {
        return when (ConfigCodeMapper.cfgIntToCode(code)) {
            CFGCODE.FAIL_NET,
            CFGCODE.FAIL_CONNECT_ERROR,
            CFGCODE.FAIL_CONFIG_ERROR,
            CFGCODE.FAIL_APIGET,
            CFGCODE.FAIL_ADFLAG -> true
            else -> false
        }
    }
}
