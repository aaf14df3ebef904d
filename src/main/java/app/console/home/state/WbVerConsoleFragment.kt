package app.console.home.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlConfigLoader
import app.debug.support.ConsoleIds
import app.console.home.state.databinding.ConsoleListBinding
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.TextDecoder

/**
 * [WbVerConsoleFragment] displays versions.
 */
class WbVerConsoleFragment : ConfigHolder() {

    /**
     * Programmatically inflates the fragment view's layout.
     *
     * @param inflater The [LayoutInflater] object that can be used to inflate any views in the fragment.
     * @param container The parent view the layout is inflated against; it is not attached to it.
     * @return The inflated binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
            ViewDataBinding {

        binding = DataBindingUtil.inflate(
            inflater,
            ConsoleIds.ppp_layout_console_list,
            container,
            false
        )

        return binding
    }

    /**
     * Called when the fragment's activity is created. Invokes super and sets the title.
     *
     * @param savedInstanceState Application state from the parent activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 97))
    }

    override suspend fun buildItems(): ArrayList<ConsoleItem> {

        /**
         * Load the list of version entries from the assets.
         */
        val activity : FragmentActivity = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            // Decode the asset path before listing it.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (197 xor bytes[0].toInt()).toByte()
            activity.assets.list(String(bytes, Charsets.UTF_8))
        }
        val data = ArrayList<ConsoleItem>((versions?.size ?: 0) + 2)

        /**
         * Load the configuration entries.
         */
        val config : XmlConfigLoader = XmlConfigLoader.AssetConfigLoader(
            StringDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 247)
        )
        val named : List<*>? = withContext(Dispatchers.IO){ config.entryList }

        if (!named.isNullOrEmpty()) {
            addItem(data, VersionItem(StringDecoder.decode(byteArrayOf(), 54), config, TextDecoder.decode(byteArrayOf(), 244)))
            addItem(data, VersionItem(TextDecoder.decode(byteArrayOf(), 18), config, StringDecoder.decode(byteArrayOf(), 252)))
        }

        /**
         * Add an item for each version entry.
         */
        if(versions != null) {
            for (item in versions) { addItem(data, DashSuffixSequence(item)) }
        }

        return data
    }

    /**
     * [DashSuffixSequence] incrementally truncates a sequence to any '-' distinct version
     * components.
     */
    class DashSuffixSequence(cs: CharSequence):
        BaseItem(cs) {

        /**
         * Returns the text after the first '-' of the current value and keeps the text before
         * it as the new value. Returns [defaultValue] once no '-' is left.
         *
         * @return The next version component.
         */
        override suspend fun nextValue(): CharSequence {
            return when (val index = value.indexOf('-')) {
                -1 -> defaultValue
                else -> {
                    val comparison = value.subSequence(index + 1, value.length)
                    value = value.subSequence(0, index)
                    comparison
                }
            }
        }
    }

    /**
     * [VersionItem] shows a single value read from an [XmlConfigLoader].
     *
     * @param cs The display item.
     * @param config The loader that supplies the value.
     * @param key Key of the value to look up.
     */
    class VersionItem(cs: CharSequence,
                      private val config: XmlConfigLoader,
                      private val key: String):
        BaseItem(cs) {

        /**
         * Returns the value stored under [key] in [config].
         *
         * @return The value for this item.
         */
        override suspend fun nextValue(): CharSequence {
            return config.getValue(key)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var binding: ConsoleListBinding

    companion object
}
