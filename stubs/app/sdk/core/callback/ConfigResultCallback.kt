// Stand-in for the Kinetic SDK's config result callback (vendor-only SDK, here under app.sdk.core.callback).
package app.sdk.core.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

interface ConfigResultCallback {
    fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?)
}
