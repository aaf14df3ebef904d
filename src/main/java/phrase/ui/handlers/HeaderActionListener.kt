/*
 * Handles the shared header toolbar's callbacks for PhraseFragment: settings builds an Intent from
 * a decoded action string and passes it, with the application, to oOOooo0o, and back finishes the
 * hosting activity.
 */
package phrase.ui.handlers

import android.content.Intent
import app.base.core.di.component.holder.AppComponentHolder
import support.strings.StringDecoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import o0OoOOo0.oOoOOO0o.o00OOOO0.oOOooo0o

/**
 * 标题栏事件处理类
 */
class HeaderActionListener(@JvmField val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    override fun onSettingsClick() {
        oOOooo0o.o00OOOO0(AppComponentHolder.baseAppComponent.application)
            .oo0O00O0(Intent(StringDecoder.decode(byteArrayOf(), 236)))
    }

    override fun onBackClick() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().finish()
    }
}
