// Stand-in for the loading-state layout library (z.hol.loadingstate): only the reload listener that the app's
// SwipeRefreshLoadingStateLayout takes.
package z.hol.loadingstate

class LoadingStateLayout private constructor() {
    interface OnReloadingListener {
        fun onEmptyReload()
        fun onErrorReload()
    }
}
