/*
 * Keeps ad parameters in step with ad lifecycle events and sorts ads by network. updateStatus logs
 * each status it receives, then moves the ADParam into its loaded, opened or closed state.
 * resolveAdSource tests the platform name against a fixed series of names, and the first match
 * wins. canShow asks the shared ConfigEvents instance whether its ad item list has video for the
 * given item.
 */
package ad.status.helper

import com.app.base.ad.model.LogCategory as LogModule
import ad.loader2.Snack.ConfigEvents
import app.ad.request.AdItem
import com.app.base.ad.logger.log as printLog
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

object AdStatusHelper {

  init {
    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 67)
  }

  /**
   * JvmStatic lets Java callers reach these methods on the class itself, without going through
   * INSTANCE.
   */
  @JvmStatic
  fun updateStatus(param: ADParam, status: AdStatus) {
    LogModule.AD.printLog(
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 160),
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 165) + status
    )
    // Any status other than the three below is only logged and leaves the param unchanged.
    when (status) {
      AdStatus.LOAD_SUCCESS -> {
        param.setStatusLoadSuccess()
      }
      AdStatus.AD_SHOW -> {
        param.setStatusOpened()
      }
      AdStatus.AD_CLOSE -> {
        param.setStatusClosed()
      }
      else -> { }
    }
  }


  // Maps the platform name (compared ignoring case) to an ad source.
  @JvmStatic
  fun resolveAdSource(param: ADParam?): AdSource {
    val platform = param?.getPlatformName()
    // A null param or null platform name matches no branch, because equals with ignoreCase returns
    // false against null, so the result is UNKNOWN.
    return when {
      o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 30).equals(platform,
          true) -> AdSource.GDT
      o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 2).equals(
          platform, true
      ) -> AdSource.HEAD_LINE
      o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 134).equals(
          platform, true
      ) -> AdSource.KUAISHOU
     o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 193).equals(
          platform, true
      ) -> AdSource.TOPON
      o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 112).equals(
          platform, true
      ) -> AdSource.BAIDU
      o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 154).equals(
          platform, true
      ) -> AdSource.SIGMOB
      o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 87).equals(
          platform, true
      ) -> AdSource.MTG
     else -> {
        AdSource.UNKNOWN
      }
    }
  }


  @JvmStatic
  fun canShow(item: AdItem): Boolean {
    val data = ConfigEvents.getInstance().getAdItemList()
    // A missing item list counts as no video instead of throwing.
    return data?.hasVideo(item) ?: false
  }
}
