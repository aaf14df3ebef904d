/*
 * Shows a console screen of three text rows: a version number, a mask from the session's config
 * and a formatted cached time. Each row extends ItemBase, whose buildValue fetches the current
 * session and config before calling the row's renderItem. The fragment inflates the layout, gives
 * its RecyclerView to the base class and ties a checkbox to a stored boolean preference.
 */
package app.console.home.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.timesync.IdStore
import app.config.online.AdSession as AdSession2
import app.config.online.SessionManager
import app.console.home.state.ConfigItem
import app.debug.support.ConsoleIds
import app.debug.support.DeviceInfo
import app.debug.support.binding.ConsoleBinding
import text.codec.StringCodec
import app.lifecycle.throttle.ConfigKeys
import app.repo.kv.SharedPrefsHelper
import app.runtime.text.codec.TextCodec
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment : ConfigHolder() {
    override suspend fun buildItems(): ArrayList<Item> {
        return ArrayList<Item>(2).apply {
            addItem(VersionItem())
            addItem(MaskItem())
            addItem(TimeItem())
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Set only in createBinding, so reading it earlier, as getRecyclerView does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding
    override fun createBinding(inflate: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            DataBindingUtil.inflate(inflate, ConsoleIds.nqdt_layout_console, container, false)
        // The saved state is applied before the listener is attached, so restoring it does not
        // trigger SwitchCheckListener.
        binding.checkBox.isChecked =
            SharedPrefsHelper.getBoolean(ConfigKeys.EXP_SWITCH_KEY, false)
        binding.checkBox.setOnCheckedChangeListener(SwitchCheckListener)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    abstract class TextItem(name: CharSequence) : ItemBase<ConfigItem>(name)
    class VersionItem : TextItem(TextCodec.decode(byteArrayOf(), 251)) {
        override suspend fun renderItem(session: AdSession2, item: ConfigItem): CharSequence {
            return DeviceInfo.getVersionInt().toString()
        }
    }

    class MaskItem : TextItem(StringCodec.decode(byteArrayOf(), 41)) {
        override suspend fun renderItem(session: AdSession2, item: ConfigItem): CharSequence {
            return item.mask + ""
        }
    }

    class TimeItem : TextItem(StringCodec.decode(byteArrayOf(), 179)) {
        override suspend fun renderItem(session: AdSession2, item: ConfigItem): CharSequence {
            // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
            // It uses the default locale.
            val format = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 44))
            // Date treats the cached value as milliseconds since the epoch.
            return format.format(Date(IdStore.getCachedValue()))
        }
    }

    // Renders a value from the current session's config, with fallback texts when either is missing.
    abstract class ItemBase<F>(name: CharSequence) : BaseItem(name) {
        override suspend fun buildValue(): CharSequence {
            // A missing session gives the text at 84, and a session without config gives the text
            // at 78.
            return SessionManager.getSession()?.let {
                val config = it.config
                if (config == null) {
                    StringCodec.decode(byteArrayOf(), 23)
                } else {
                    // F is erased, so a config of the wrong type fails only inside the subclass's
                    // renderItem, not here.
                    @Suppress("UNCHECKED_CAST")
                    renderItem(it, config as F)
                }
            } ?: run {
                StringCodec.decode(byteArrayOf(), 83)
            }
        }

        abstract suspend fun renderItem(session: AdSession2, item: F): CharSequence
    }
}
