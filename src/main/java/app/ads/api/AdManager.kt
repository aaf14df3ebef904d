/*
 * Contract for an ad provider, with Activity lifecycle hooks, preloading, readiness exposed as
 * LiveData, and getters for SDK, slot, app and device identity. The config codes come from AdSize.
 */
package app.ads.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData

interface AdManager : AdSize {

    fun getAdUnitId(): String?

    fun getReadyState(): LiveData<Boolean>?
    
    fun getChecker(): AdChecker?

    fun getAdType(): Int

    fun init(application: Context)
    /**
     * The Activity parameter of each lifecycle hook is nullable, so implementations must handle a
     * missing Activity.
     */
    fun onResume(activity: Activity?)
    fun onPause(activity: Activity?)
    fun onDestroy(activity: Activity?)
    fun release()
    fun preloadAds()
    fun setUserId(value: String)

    fun getSdkVersion(): String?
    fun getSdkName(): String?

    fun getSlotId(): String?
    fun getSlotName(): String?
    
    fun getUserId(): String?
    //应用id
    fun getAppId(): String?
    fun getAppName(): String?
    fun getChannel(): String?
    fun getAppVersion(): String?
    fun getPackageName(): String?
    fun getAppKey(): String?
    fun getDeviceId(): String?

    /**
     * callback
     */
    fun setCallback(callback: AdCallback)

}
