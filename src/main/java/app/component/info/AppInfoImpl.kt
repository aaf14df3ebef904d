/*
 * Implements AdManager as an inactive placeholder. App id, key, slot name and channel are read
 * through BaseAdapter with the app context, and package name, label and version come from
 * PackageManager. Most other calls return fixed values or do nothing. The checker it returns
 * reports false for every query, and init only posts a config event with code 1.
 */
package app.component.info

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.ads.api.AdCallback
import app.ads.api.AdChecker
import app.ads.api.AdManager
import app.base.core.di.component.holder.AppComponentHolder
import app.live.once.DistinctLiveData
import ad.loader2.Snack.ConfigEvents
import app.model.data.Response2
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.file.BaseAdapter
import support.strings.StringDecoder

class AppInfoImpl : AdManager {

    /**
     * Starts false and is exposed by getReadyState; nothing in this class changes it.
     */
    private val readyState = DistinctLiveData(false)

    private val features = DisabledFeatures()

    override fun getAppId(): String {
        return BaseAdapter.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(),23),
            ""
        )
    }

    /**
     * The device id is the same value as the ad unit id.
     */
    override fun getDeviceId() = getAdUnitId()

    override fun getChecker(): AdChecker = features

    override fun getAppKey(): String {
        return BaseAdapter.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            ByteStringDecoder.decode(byteArrayOf(), 185),
            ""
        )
    }

    override fun setCallback(callback: AdCallback) {}

    /**
     * The four config codes are distinct constants: ad 1, game 2, xyx 3, mm 4.
     */
    override fun getXyxConfigCode() = 3

    override fun getGameConfigCode() = 2

    override fun getReadyState() = readyState

    override fun getSlotId() = StringDecoder.decode(byteArrayOf(), 255)

    override fun getSlotName(): String {
        return BaseAdapter.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(),151),
            ""
        )
    }

    override fun getSdkVersion() = ""

    /**
     * The context argument is ignored. The only effect is posting a Response2 with code 1 to the
     * shared ConfigEvents config stream, which notifies its observers.
     */
    override fun init(activity: Context) {
        ConfigEvents.getInstance().config
            .postValue(Response2<Any>(1, StringDecoder.decode(byteArrayOf(), 225)))
    }

    override fun getAdType() = -1

    override fun release() {

    }

    override fun getAdUnitId() = StringDecoder.decode(byteArrayOf(), 190)

    override fun getAdConfigCode() = 1

    override fun getMmConfigCode() = 4

    override fun preloadAds() {

    }

    /**
     * Unlike the other stored strings, a missing channel falls back to a decoded default instead
     * of an empty string.
     */
    override fun getChannel(): String {
        return BaseAdapter.readString(
            AppComponentHolder.baseAppComponent.getContext(),
            StringDecoder.decode(byteArrayOf(),82),
           StringDecoder.decode(byteArrayOf(),7)
        )
    }

    override fun getPackageName() : String { return AppComponentHolder.baseAppComponent.getContext().getPackageName() }

    /**
     * A failed package lookup is printed and leaves the name empty, so the method returns an empty
     * string rather than throwing.
     */
    override fun getAppName(): String {
        var appName: CharSequence = ""
        val context = AppComponentHolder.baseAppComponent.getContext()
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            try {
                appName = packageInfo.applicationInfo.loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName.toString()
    }

    /**
     * A failed package lookup is printed, and the empty default is returned.
     */
    override fun getAppVersion(): String {
        var version = ""
        val context = AppComponentHolder.baseAppComponent.getContext()
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    override fun getUserId() = ""

    override fun setUserId(userId: String) {

    }

    override fun getSdkName() = ""

    override fun onDestroy(activity:Activity?) {

    }

    override fun onPause(activity:Activity?) {

    }

    override fun onResume(activity:Activity?) {

    }
}
