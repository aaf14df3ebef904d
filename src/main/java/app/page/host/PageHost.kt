package app.page.host

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Single
import shared.download.DownloadSession

/** A content SDK's news page before it is made: bound to the app's [DownloadSession], it creates the page's fragment. */
interface PageHost {
    fun bind(router: DownloadSession)

    fun create(): Single<Fragment>
}
