/*
 * Keeps a WeChat login flag and ties a social login helper to a lifecycle owner. On construction
 * it reads a Boolean from the default MMKV store into a LiveData shared by every instance, then
 * observes the owner's lifecycle. setAuthorized stores the flag and posts it to that LiveData. The
 * static login starts the social SDK's login with a WXLoginListener wrapping the given manager. On
 * ON_DESTROY the manager removes itself from AuthManager's listeners while holding that manager's
 * lock, and it clears its login callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.base.core.di.component.holder.AppComponentHolder
import app.base.lib.core.component.social.SocialHelper
import app.base.common.core.util.log.Logger
import app.feature.modules.wechat.WXLoginListener
import app.share.auth.AuthManager
import app.feature.modules.wechat.model.user.UserInfo
import app.util.text.codec.lookup.ResourceLookup
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData

class WXManager(context: Context, lifecycle: LifecycleOwner) : LifecycleObserver {
    /**
     * Held weakly, so this manager does not keep the Context alive.
     */
    var contextRef: WeakReference<Context>
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Built on first use from lifecycleOwner, which init has already set by then.
     */
    val socialComponent: SocialHelper by lazy {
        SocialHelper(lifecycleOwner)
    }
    private lateinit var lifecycleOwner: LifecycleOwner
    private val service by lazy {
        AppComponentHolder.baseAppComponent.service()
    }
    private var loginCallback: LoginCallback? = null

    interface LoginCallback {
        fun onLogin(status: Int, userInfo: UserInfo)
    }

    init {
        this.lifecycleOwner = lifecycle
        this.contextRef = WeakReference(context)
        // LiveData.setValue must run on the main thread, so a WXManager has to be built there;
        // setAuthorized uses postValue and can run on any thread.
        loginLiveData.setValue(kv.decodeBool(ResourceLookup.lookup(byteArrayOf(), 200), false))
        lifecycle.lifecycle.addObserver(this)
    }

    fun saveLoginState(state: Boolean) {
        kv.encode(ResourceLookup.lookup(byteArrayOf(), 205), state);
    }

    /** Who hears the signed-in user's info (code 200 with it, a negative code without); set by the caller. */
    interface UserInfoCallback {
        fun onResult(code: Int, wxUserInfo: app.share.user.WeChatUserInfo?)
    }

    var callback: UserInfoCallback? = null
    val userInfoCallback: UserInfoCallback? get() = callback

    /** Records whether WeChat has authorized the user: the login state kept and shown. */
    fun setAuthorized(authorized: Boolean) {
        saveLoginState(authorized)
        loginLiveData.postValue(authorized)
    }

    val gson: Lazy<com.google.gson.Gson> = lazy { AppComponentHolder.baseAppComponent.gson() }

    fun schedulers() = RxSchedulers

    object RxSchedulers {
        fun io() = io.reactivex.rxjava3.schedulers.Schedulers.io()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log.d(ResourceLookup.lookup(byteArrayOf(), 223))
        val authManager = AuthManager.instance
        // Locking the same AuthManager instance keeps this removal from running at the same time
        // as any other code that locks it to use listeners.
        synchronized(authManager) {
            authManager.listeners.remove(this)
        }
        loginCallback = null
    }

    companion object {
        /**
         * Held in the companion object, so every instance shares one login state and the latest
         * write wins.
         */
        private val loginLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        @JvmStatic
        fun login(wxManager: WXManager) {
            // Each call starts a new SDK login with a fresh WXLoginListener wrapping the given
            // manager.
            SocialManager.getInstance().login(1, WXLoginListener(wxManager))
        }

        /**
         * Built again from TAG on each read rather than cached.
         */
        private val log: Logger.TaggedLogger
            get() = Logger.withTag(TAG)

        @JvmStatic
        fun logger(): Logger.TaggedLogger = log

        /** The social module's log and its tag. */
        @JvmField
        val LOG = Logger

        /**
         * Looked up again on each read.
         */
        val TAG: String
            get() = ResourceLookup.lookup(byteArrayOf(), 62)
    }

}
