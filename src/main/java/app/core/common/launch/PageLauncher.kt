package app.core.common.launch

import android.app.Activity
import app.pages.cache.PageCache
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that the activity's link names: the link is looked up in [PageCache], its route opened. */
class PageLauncher {

    fun open(activity: Activity) {
        val link = activity.intent?.data?.toString() ?: return
        PageCache.instance.lookupPage(link) { route ->
            if (route.isNotEmpty()) {
                ARouter.getInstance().build(route).navigation(activity)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: PageLauncher by lazy { PageLauncher() }
    }
}
