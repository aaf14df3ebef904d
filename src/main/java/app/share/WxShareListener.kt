/*
 * Handles the result of an upload callback for WXManager. A non-null result with code 1 starts a
 * user info update through SocialManager, with a fresh WeChatUserInfo and the manager. Any other
 * result logs the message, shows it as a toast when a context is still available, and reports -104
 * with null to manager.callback.
 */
package app.share

import android.widget.Toast
import app.share.model.UserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import social.callback.UploadCallback
import social.callback.UploadParams

class WxShareListener(private val manager: WXManager) : UploadCallback {

   override fun onUploadResult(params: UploadParams?) {
       val logger = WXManager.logger()
       logger.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 201) + params + "]")
       
       // A null params goes to the failure branch.
       if (params != null && params.code == 1) {
           val userInfo = UserInfo.WeChatUserInfo()
           SocialManager.getInstance().updateUserInfo(1, UserInfoUpdateCallback(manager, userInfo))
       } else {
           val code = params?.message
           logger.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 251) + code + ']')
           
           // When params is null the toast is skipped, but the -104 result below is still sent.
           params?.let {
               // If the reference yields null, no toast is shown.
               val context = manager.contextRef.get()
               if (context != null) {
                   Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
               }
           }
           
           manager.callback?.onResult(-104, null)
       }
   }
}
