/*
 * Locates tabs and requests tab switches. findTab searches the session's four configured tab slots
 * by type string. getTabAtType maps a numeric type to a TabLayout tab. launchTab asks receivers in
 * the same process to switch tabs through a local broadcast.
 */
package app.tabs.ui

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout

import app.config.online.AppRuntime
import ad.config.TabConfig
import app.core.log.AppLog
import app.nav.item.NavItem

import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

object TabHelper {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 107)
    }

    fun findTab(type: String): TabConfig.TabInfo? {
        val list = arrayListOf<TabConfig.TabInfo?>(
            AppRuntime.session?.tabConfig?.getFirstTab(),
            AppRuntime.session?.tabConfig?.getSecondTab(),
            AppRuntime.session?.tabConfig?.getThirdTab(),
            AppRuntime.session?.tabConfig?.getFourthTab()
        )
        // With no session or config every slot is null and never matches, so the result is null;
        // the first matching slot wins.
        return list.find { it?.getType() == type }
    }

    fun getTabAtType(
        tabLayout: TabLayout,
        tabs: List<NavItem>,
        type: Int
    ): TabLayout.Tab? {
        // Position in the NavItem list is used as the TabLayout index, so both must list tabs in
        // the same order.
        val selectedPos = tabs.indexOfFirst {
            it.getType() == type
        }
        return if (selectedPos < 0) {
            AppLog.error(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 184),
                ByteStringDecoder.decode(byteArrayOf(), 237) + "$type"
            )
            null
        } else {
            // getTabAt also yields null for an index outside the layout's tab count.
            tabLayout.getTabAt(selectedPos)
        }
    }

    fun launchTab(context: Context, type: Int, dontRefresh: Boolean) {
        val tag = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 72)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 55, builder, type)
        AppLog.error(
            tag,
            builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175)).append(dontRefresh).toString()
        )
        val intent = Intent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 133))
        intent.putExtra(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 81), type)
        intent.putExtra(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 246), dontRefresh)
        // Delivery is synchronous only to receivers registered with this LocalBroadcastManager;
        // the extras carry the type and the no-refresh flag.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
