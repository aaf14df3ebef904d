// Stand-in for the Kinetic SDK's init options (renamed in this tree to app.core.sdk.kinetic.config, vendor-only).
package app.core.sdk.kinetic.config

class InitConfig(val param: InitParam, val extra: Any?) {
    class InitParam {
        var debug = false
        var isQuerySelfPV = false
        var isEnableVaid = false
        var isEnableGcmPush = false
    }
}
