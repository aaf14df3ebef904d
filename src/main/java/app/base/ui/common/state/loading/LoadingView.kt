package app.base.ui.common.state.loading

/** A page that shows a loading state while its content loads. */
interface LoadingView {
    fun showLoading()

    fun hideLoading(success: Boolean, e: Throwable?)
}
