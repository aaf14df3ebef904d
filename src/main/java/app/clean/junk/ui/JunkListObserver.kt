/*
 * Reacts to each emitted Config by rebinding the fragment's header and then walking the snapshot's
 * entries. Entries whose type is not 1 are handed to the cleanup container to refresh by type. A
 * type-1 entry is graded by its count. The Perfect grade logs an event and swaps the list for the
 * perfect layout. Any other grade rebuilds the container's items as sections grouped from the
 * entry's children, passes them to a CleanListUpdater and refreshes the group adapter.
 */
package app.clean.junk.ui

import android.view.View
import androidx.lifecycle.Observer
import app.model.data.AppSizeInfo
import app.model.data.Config
import app.model.data.Snapshot
import app.model.data.ListItem
import app.debug.support.AppLifecycleDispatcher as CleanStatsReporter
import app.model3.PageData
import app.cleanup.junk.view.JunkCleanupContainer
import text.codec.StringCodec
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import support.text.TextDecoder

class JunkListObserver<T>(@JvmField val fragment: TxCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast assumes every emission is a Config, and any other value throws
        // ClassCastException.
        val data: Config = t as Config
        this.fragment.cleanHeaderContainer.bindData(this.fragment.cleanHeaderContainer.context, data)
        // A null callback or a null entries list leaves only the header rebound.
        val value: Snapshot? = data.callback
        if (value != null) {
            val results = value.entries
            if (results != null) {
                for (item in results) {
                    val type: Int? = item.type
                    // Only a type of exactly 1 takes the grading path, and every other entry is
                    // forwarded to the container under its own type.
                    if (type == null || type != 1) {

                        val container: JunkCleanupContainer = this.fragment.cleanContainer

                        container.refreshItemsOfType(item.type!!, item)
                    } else {
                        var grade: TxUiHelper.GRADE? = null

                        val container: JunkCleanupContainer = this.fragment.cleanContainer
                        // The updater is built here but runs only on the non-Perfect path, after
                        // the items have been rebuilt.
                        val action = CleanListUpdater(this)

                        val value9: Long = item.count
                        // A count below 1,024,000 is Perfect, below 52,428,800 (50 × 1024 × 1024)
                        // is Health, and anything larger is Warn; for example, 2,000,000 falls in
                        // Health.
                        grade =
                            if (value9 < 1024000L) {
                                TxUiHelper.GRADE.Perfect
                            } else if (value9 < 52428800L) {
                                TxUiHelper.GRADE.Health
                            } else {
                                TxUiHelper.GRADE.Warn
                            }

                        if (grade == TxUiHelper.GRADE.Perfect) {
                            val adapter = container.pageType
                            val value12 = StringCodec.decode(byteArrayOf(), 248)

                            val cause1: String
                            // The event parameter depends on the container's pageType, with
                            // separate values for 2 and 4 and one shared value for every other
                            // page type.
                            if (adapter == 2) {
                                cause1 = TextDecoder.decode(byteArrayOf(), 67)
                            } else if (adapter == 4) {
                                cause1 = StringCodec.decode(byteArrayOf(), 162)
                            } else {
                                cause1 = TextDecoder.decode(byteArrayOf(), 228)
                            }

                            CleanStatsReporter.instance.logEventWithParams(value12, o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, cause1))
                            val tab = container.binding

                            val view = tab.listLayout
                            // The list is hidden and the perfect layout shown, so only one of the
                            // two is visible.
                            view.visibility = View.GONE

                            val view6 = container.binding

                            val view7 = view6.perfectLayout
                            view7.visibility = View.VISIBLE
                        } else {


                            val tab = container.binding

                            val view = tab.listLayout
                            view.setVisibility(View.VISIBLE)

                            val view5 = container.binding

                            val view6 = view5.perfectLayout
                            view6.visibility = View.GONE
                            // Clearing first leaves items holding only the sections built below,
                            // with nothing kept from an earlier emission.
                            container.items.clear()

                            // Group the children by their type, keeping the order of first appearance
                            val children: List<AppSizeInfo>? = item.children
                            // This stays null when children is null, which skips section building
                            // and leaves items empty before the adapter refresh.
                            var groups: kotlin.collections.MutableMap<Int?, kotlin.collections.MutableList<AppSizeInfo>>? =
                                null

                            if (children != null) {
                                groups =
                                    kotlin.collections.LinkedHashMap<Int?, kotlin.collections.MutableList<AppSizeInfo>>()
                                for (it2 in children) {
                                    // Children are grouped by fileCount, and the LinkedHashMap
                                    // keeps keys in first-seen order, so sections appear in that
                                    // order.
                                    val key = it2.fileCount
                                    val list = groups.get(key)
                                    // A list is created the first time a key is seen, and the
                                    // lookup below then appends each child to its key's list.
                                    if (list == null) {
                                        val value20 = kotlin.collections.ArrayList<AppSizeInfo>()
                                        groups.put(key, value20)
                                    }
                                    groups.get(key)!!.add(it2)
                                }
                            }

                            if (groups != null) {
                                for (entry in groups.entries) {
                                    // The non-null assertion requires every child that reaches
                                    // here to carry a non-null fileCount.
                                    val type2 = entry.key!!
                                    // Key 1 takes scheme, key 4 takes token, and any other key
                                    // takes realm; a null cleanTaskMode gives null, which becomes
                                    // an empty title below.
                                    val section: String?

                                    section = if (type2 == 1) {
                                        container.cleanTaskMode?.scheme
                                    } else if (type2 == 4) {
                                        container.cleanTaskMode?.token
                                    } else {
                                        container.cleanTaskMode?.realm
                                    }

                                    val list2 = entry.value

                                    val subItems = mutableListOf<AppSizeInfo>()
                                    var totalSize = 0L

                                    // The group's cacheSize values are summed, so children of 10
                                    // and 30 give a section total of 40.
                                    for (child in list2) {
                                        totalSize += child.cacheSize
                                        subItems.add(child)
                                    }

                                    // Every section built here passes false as its first argument.
                                    val sectionData = PageData(
                                        false, section ?: "", totalSize, subItems
                                    )
                                    container.items.add(sectionData)
                                }
                            }

                            val adapter1 = container.groupAdapter
                            // The adapter is pointed at items before the updater runs and before
                            // the full redraw.
                            adapter1.items = container.items
                            action.invoke(container.items)
                            val adapter2 = container.groupAdapter
                            // A full refresh is needed because the whole item list was replaced.
                            adapter2.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
