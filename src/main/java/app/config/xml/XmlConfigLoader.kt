/*
 * Loads key/value entries from an XML stream and keeps them both as an ordered list and as a map
 * by key. Subclasses supply the root tag and the stream, as AssetConfigLoader does from app
 * assets. load parses through parseEntries, then swaps in the list and rebuilds the map under a
 * lock. entryList calls load when its list is empty, while getValue only reads the map and never
 * loads.
 */
package app.config.xml

import android.content.Context

import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.base.common.core.util.log.Logger

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

// XML 配置读取：解析根节点下的键值条目，并按键缓存。
abstract class XmlConfigLoader {
    data class Entry(var key: String, var value: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 98)).append(key)
                .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 159)).append(value)
            return o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 133, builder)
        }
    }

    private var entries: List<Entry> = mutableListOf()
    private val entriesByKey = HashMap<String, Entry>(16)

    val context: Context
        get() = baseAppComponent.context

    abstract val rootTag: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    val entryList: List<Entry>
        get() {
            // An empty list triggers load again on every access, so a root with no entries or a
            // failing stream is re-read each time; failures are logged and the empty list is
            // returned.
            if (entries.isEmpty()) {
                try {
                    load()
                } catch (e: Exception) {
                    val builder = StringBuilder()
                        .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 146)).append(rootTag)
                    Logger.error(e, o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(), 248, builder))
                }
            }
            return entries
        }

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val xmlParserFactory = XmlPullParserFactory.newInstance()
        val parser = xmlParserFactory.newPullParser()
        parser.setFeature(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 155), false)
        openStream().use { inputStream ->
            InputStreamReader(inputStream, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 31)).use { reader ->
                parser.setInput(reader)
                // Skips the prolog and any other events before the first element, so parseEntries
                // starts on the root start tag.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val list = parseEntries(parser)
                // The list and the map are replaced together under the lock; with duplicate keys
                // the list keeps all of them and the map keeps the last one.
                synchronized(this) {
                    entries = list
                    entriesByKey.clear()
                    for (entry in list) {
                        entriesByKey[entry.key] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws XmlPullParserException unless the parser stands on a start tag named rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        var entry: Entry? = null
        val list: MutableList<Entry> = ArrayList()
        // Each direct child of the root becomes one Entry named by its tag, e.g. <a>1</a><b/>
        // gives (a, "1") and (b, ""); text outside an entry is ignored.
        while (parser.next() != XmlPullParser.END_TAG || parser.name != rootTag) {
            val eventType = parser.eventType
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType != XmlPullParser.END_TAG) {
                    if (eventType == XmlPullParser.TEXT && entry != null) {
                        // The last text event wins, and a null text becomes an empty string.
                        entry.value = parser.text ?: ""
                    }
                } else {
                    if (entry != null) {
                        list.add(entry)
                    }
                    // 条目结束后重置，等待下一个条目
                    entry = null
                }
            } else {
                // A start tag inside an open entry: depth counting skips the nested element and
                // everything under it, up to its matching end tag.
                if (entry != null) {
                    if (parser.eventType != 2) throw IllegalStateException()
                    var depth = 1
                    while (depth != 0) {
                        when (parser.next()) {
                            XmlPullParser.END_TAG -> depth--
                            XmlPullParser.START_TAG -> depth++
                        }
                    }
                }
                entry = Entry(parser.name, "")
            }
        }
        return list
    }

    fun getValue(key: String): String {
        // Returns an empty string for an unknown key or before any load has run.
        return entriesByKey[key]?.value ?: ""
    }

    // 从 assets 读取 XML 文件
    class AssetConfigLoader(
        private val assetName: String,
        private val rootName: String
    ) : XmlConfigLoader() {
        override val rootTag: String
            get() = rootName

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // Opens a new asset stream on each load, which closes it.
            return context.assets.open(assetName)
        }
    }

    companion object
}
