/*
 * Builds tab and dialog pieces. It returns fixed tab id lists and two-entry PageSource lists whose
 * first entry is flagged true. It also creates a TxTab from a title and those sources, and a
 * confirm dialog that states how many AppSizeInfo entries are listed. All labels and colors come
 * from StringDecoder or ResourceLookup, not literals. The usual order is createPairedTabItems or
 * createTabItems first, with the result passed to createTabLayout.
 */
package app.storage3

import android.text.Spanned
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.lib.common.component.ConfirmDialog
import app.model.data.AppSizeInfo
import app.model3.PageSource
import app.util.text.codec.lookup.ResourceLookup
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import support.strings.StringDecoder

/**
 * Help to create tab.
 *
 */
class TabHelper {

    /**
     * Get tab ids.
     *
     * @return [ArrayList]
     */
    fun getTabIds(): ArrayList<Int> {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls.
        return arrayListOf(
                1,
                2
        )
    }

    /**
     * Get secondary tab ids.
     *
     * @return [ArrayList]
     */
    fun getSecondaryTabIds(): ArrayList<Int> {
        return arrayListOf(
                4,
                8
        )
    }

    /**
     * Create tab layout.
     *
     * @param title [String]
     * @param pageSources [List]
     * @return [TxTab]
     */
    fun createTabLayout(title: String, pageSources: List<PageSource>): TxTab {
        // The widget is created with the application context from AppComponentHolder, not with an
        // activity.
        val appSizeInfoTab: TxTab = TxTab(AppComponentHolder.baseAppComponent.application())
        appSizeInfoTab.setupWithTabLayout(TxTab.TabInfo(title, pageSources))
        return appSizeInfoTab
    }

    /**
     * Create tab items.
     *
     * @param firstSource action of the first (selected) item
     * @param secondSource action of the second item
     * @return [List]
     */
    fun createPairedTabItems(
            firstSource: () -> Unit,
            secondSource: () -> Unit
    ): List<PageSource> {
        // Order matters: the first entry carries true as the selected item and the second carries
        // false. Each entry keeps its own click action.
        return mutableListOf<PageSource>().apply {
            add(
                    PageSource(
                            StringDecoder.decode(byteArrayOf(), 133),
                            true,
                            firstSource
                    )
            )
            add(
                    PageSource(
                            StringDecoder.decode(byteArrayOf(), 55),
                            false,
                            secondSource
                    )
            )
        }
    }

    /**
     * Same shape as createPairedTabItems, but both labels come from ResourceLookup instead of
     * StringDecoder.
     */
    fun createTabItems(
            firstSource: () -> Unit,
            secondSource: () -> Unit
    ): List<PageSource> {
        return mutableListOf<PageSource>().apply {
            add(PageSource(ResourceLookup.lookup(byteArrayOf(), 194), true, firstSource))
            add(PageSource(ResourceLookup.lookup(byteArrayOf(), 135), false, secondSource))
        }
    }


    /**
     * Show tab dialog.
     *
     * @param activity [FragmentActivity]
     * @param appSizeInfoList [List]
     * @param onDelete confirm action
     * @param onCancel cancel action
     * @param unit [String]
     */
    fun showTabDialog(
            activity: FragmentActivity,
            appSizeInfoList: List<AppSizeInfo>,
            onDelete: () -> Unit,
            onCancel: () -> Unit,
            unit: String
    ) {
        val content = SpannableStringBuilder()
        val contentWithPrefix = content.append(StringDecoder.decode(byteArrayOf(), 205))
        // The unit is appended with no separator. For example, 3 entries with unit " items" give
        // "3 items", and an empty list gives "0" plus the unit.
        val countText = appSizeInfoList.size.toString() + unit
        // Color.parseColor throws IllegalArgumentException if the looked-up string is not a valid
        // color.
        val countColor = Color.parseColor(ResourceLookup.lookup(byteArrayOf(), 75))
        // Count and unit in their own color
        val countSpan = SpannableStringBuilder()
        countSpan.append(countText)
        // The span covers the whole count text. With EXCLUSIVE_INCLUSIVE, text inserted right at
        // its end would also take the color.
        countSpan.setSpan(ForegroundColorSpan(countColor), 0, countSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // append returns the same builder, so content, contentWithPrefix and contentWithCount are
        // one object. That is why passing content to the dialog shows the prefix, count and
        // warning together.
        val contentWithCount = contentWithPrefix.append(countSpan)
        val warningText = StringDecoder.decode(byteArrayOf(), 230)
        val warningColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 168))
        val warningSpan = SpannableStringBuilder()
        warningSpan.append(warningText)
        warningSpan.setSpan(ForegroundColorSpan(warningColor), 0, warningSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The warning goes last, after the colored count.
        contentWithCount.append(warningSpan)
        // onDelete and onCancel are handed to the dialog unchanged. Only the dialog's buttons call
        // them.
        val dialog: ConfirmDialog = NormalDialogFragment.newInstance(
                NormalDialogFragment.DialogBean(
                        ResourceLookup.lookup(byteArrayOf(), 203),
                        content,
                        StringDecoder.decode(byteArrayOf(), 50),
                        ResourceLookup.lookup(byteArrayOf(), 225),
                        onDelete,
                        onCancel
                )
        )
        val supportFragmentManager = activity.supportFragmentManager
        // The dialog is shown on the activity's support fragment manager under a looked-up tag.
        dialog.show(supportFragmentManager, ResourceLookup.lookup(byteArrayOf(), 169))
    }
}
