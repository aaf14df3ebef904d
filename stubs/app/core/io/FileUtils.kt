// Stand-in for the Kinetic SDK's finish-callback holder (vendor-only SDK; renamed in this tree to app.core.io.FileUtils):
// keeps the callback the app sets; no SDK runs here, so it is never called.
package app.core.io

class FileUtils private constructor() {

    interface Callback {
        fun onFinished()
    }

    var callback: Callback? = null

    companion object {
        private val lazyInstance by lazy { FileUtils() }

        @JvmStatic
        fun getInstance(): FileUtils = lazyInstance
    }
}
