/*
 * ConsoleViewModel extension that forces a SessionManager update, then shows a decoded toast text
 * using the app context.
 */
package app.console.home.state

import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.common.widget.toast.util.ToastUtils

fun ConsoleViewModel.ConsoleUpdateCoroutine(){
    SessionManager.update(true)
    ToastUtils.show(appContext(), ByteStringDecoder.decode(byteArrayOf(), 191))
}
