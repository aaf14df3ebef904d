/*
 * Registers, under an ARouter route path, an analytics SDK whose init attaches a new EventReporter
 * to the app lifecycle dispatcher.
 */
package app.analyse.gdt

import android.content.Context
import app.analytics.EventReporter
import app.debug.support.AppLifecycleDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {
    override fun init(context: Context) {
        AppLifecycleDispatcher.addListener(EventReporter())
    }

}
