/*
 * Stores a DownloadRequest in the shared DownloadService under a decoded key, then navigates an
 * ARouter route. getDownloadService returns the navigated object cast to UninstallCleanScenes.
 * openDownload only navigates, starting from the given context when there is one.
 */
package app.webview.client

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.ARouterContext
import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.base.lib.core.data.store.DownloadService
import app.ui.base2.UninstallCleanScenes

//保存下载请求，并通过路由取得对应服务
fun getDownloadService(requestData: DownloadRequest): UninstallCleanScenes {
    // Creates the shared instance on first use so the put below has a target; without it the
    // non-null assertion would throw.
    if (DownloadService.instance == null) {
        DownloadService.instance = DownloadService()
    }
    val fileInfo = DownloadService.instance;
    fileInfo!!.put(ByteStringDecoder.decode(byteArrayOf(), 54), requestData);
    // The cast throws if navigation yields null or an object of another type.
    return ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 32)).navigation() as UninstallCleanScenes
};

//web下载
fun openDownload(context: Context?, requestData: DownloadRequest) {
    if (DownloadService.instance == null) {
        DownloadService.instance = DownloadService()
    }
    DownloadService.instance!!.put(StringDecoder.decode(byteArrayOf(), 245), requestData);
    // With no context, navigation falls back to the global ARouter instance.
    if (context != null) {
        val routerContext = ARouterContext(context)
        val path = StringDecoder.decode(byteArrayOf(), 209)
        val task: Postcard = routerContext.router.build(path)
        task.navigation(routerContext.baseContext)
    } else {
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 28)).navigation()
    }
};
