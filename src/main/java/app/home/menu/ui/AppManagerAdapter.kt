/*
 * Shows a set of FileItem entries as checkable rows in a RecyclerView, each with an icon, a label,
 * a time text and a size. Which rows are checked is kept in the activity-scoped SettingsState's
 * pathFlags, keyed by item name, so a check survives view recycling and is visible to other code
 * using that view model. totalSize holds the sum of every item's size, while refreshTotalSize
 * writes only the checked items' sum into the view model. openAppDetails starts one activity per
 * checked item, and updateApps swaps in a new set after dropping zero-size items.
 */
package app.home.menu.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import o0OoOOo0.oOOo0o0.o00OOOO0
import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.home.cleanup.manager.R
import app.home.cleanup.manager.data.AppUsageHelper
import app.model.file.FileItem
import app.base.common.core.util.log.Logger
import app.settings.state.SettingsState

import app.context.global.AppContextHolder
import app.manager.ui.AppManagerActivity

/**
 * Rows reach items through apps.elementAt(position), so row order is the set's iteration order and
 * each lookup walks the set from its start.
 */
class AppManagerAdapter(
    var apps: MutableSet<FileItem>,
    val activity: Activity,
    var showModifiedDate: Boolean
) : RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {

    /**
     * Sum of fileSize over all items in apps, set in init and recomputed from zero in updateApps;
     * it does not follow the checkboxes.
     */
    var totalSize: BigDecimal = BigDecimal(0)
    /**
     * Assigned in init, so it is ready before the first bind.
     */
    lateinit var viewModel: SettingsState
    @JvmField
    var listener: OnItemSelectListener? = null

    /**
     * The cast fails with ClassCastException unless the activity is an AppManagerActivity, so the
     * adapter can only be built inside that screen.
     */
    init {
        // 初始化 ViewModel
        val tempViewModel = ViewModelProvider(activity as AppManagerActivity).get(
            SettingsState::class.java)
        viewModel = tempViewModel
        // Every starting item is put into pathFlags as unchecked, which clears any earlier check
        // stored under the same name.
        apps.forEach {
            viewModel.pathFlags
                .put(it.name, false)
            // For example, items of 1000 and 2500 bytes leave totalSize at 3500.
            totalSize = totalSize.add(BigDecimal(it.fileSize))
        }

        // 初始化pm对象
         val pm=activity.packageManager
    }

    /**
     * Looks up the row's child views once, so binding does not repeat findViewById.
     */
    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val appIcon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val appName: TextView = rootView.findViewById(R.id.tv_appName)
        val noUseTime: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val appSize: TextView = rootView.findViewById(R.id.tv_appSize)
        val selectBox: CheckBox = rootView.findViewById(R.id.app_select)
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }



    fun setListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.appIcon.setImageDrawable(apps.elementAt(position).icon)
        // The label comes from mimeType, while name is the key used for pathFlags and usage
        // lookups.
        holder.appName.setText(apps.elementAt(position).mimeType)
        // A null result and a result of 0 lead to different texts below.
        val lastUseTime = AppUsageHelper.lastUsed(activity, apps.elementAt(position).name)
        val nowTime: Long = System.currentTimeMillis()

        // 设置使用时间和最后修改日期
        if (showModifiedDate) {
            // A modifiedAt of 0 gives an empty text. Otherwise the date is formatted with a fixed
            // pattern, and if that text contains a given substring a fixed text is shown in its
            // place.
            holder.noUseTime.setText(
                (if (apps.elementAt(position).modifiedAt==0L) "" else
                if (SimpleDateFormat(
                        o00OOOO0.ooO0OO0O(byteArrayOf(), 245), Locale.CHINA
                    ).format(
                        Date(apps.elementAt(position).modifiedAt)
                    ).contains(o00OOOO0.ooO0OO0O(byteArrayOf(), 30))
                ) o00OOOO0.ooO0OO0O(byteArrayOf(), 54) else SimpleDateFormat(
                    o00OOOO0.ooO0OO0O(byteArrayOf(), 245), Locale.CHINA
                ).format(
                    Date(apps.elementAt(position).modifiedAt)
                )).toString()
            )
        } else {
            // Texts are chosen in this order: null usage time, a usage time of 0, a usage time
            // later than now, then the elapsed-time buckets.
            holder.noUseTime.setText(
                if (lastUseTime == null)o00OOOO0.ooO0OO0O(byteArrayOf(), 123) else run {
                    val time: Long = lastUseTime!!
                    val useTime: Long = nowTime - time //时间差
                    (
                            if (time == 0L) ByteStringDecoder.decode(
                                byteArrayOf(),
                                57
                            ) else  //没打开过的应用
                                if (useTime < 0) o00OOOO0.ooO0OO0O(byteArrayOf(), 155) else //设置在未来的时间
                                    run {
                                        // Every unit is truncated by integer division, so 47 hours
                                        // gives day 1 and hour 47.
                                        val week: Long = useTime / (1000 * 60 * 60 * 24 * 7) //几周前
                                        val day: Long = useTime / (1000 * 60 * 60 * 24) //几天前
                                        // Months are counted as 30-day blocks: 45 days gives month
                                        // 1, and 359 days gives month 11.
                                        val month = day / 30 //几月前
                                        val hour: Long = useTime / (1000 * 60 * 60) //几小时前
                                        val minute: Long = useTime / (1000 * 60) //几分钟前
                                        // In month 0, anything under 24 hours gets one fixed text;
                                        // otherwise the day count is added, so 72 hours shows 3.
                                        when (month.toInt()) {
                                            0 -> if (hour < 24) o00OOOO0.ooO0OO0O(byteArrayOf(), 205) else
                                                TextHelper.appendDecoded(
                                                    byteArrayOf(),
                                                    209,
                                                    StringBuilder().append(day.toInt())
                                                )

                                            // Month 12 covers days 360 to 389. Days 360 to 364
                                            // show the month count 12, day 365 gets its own text,
                                            // and days 366 to 389 get another. Month 13 and above
                                            // falls to the else branch.
                                            12 -> if (day < 365) TextHelper.decodeWithSuffix(
                                                byteArrayOf(),
                                                191,
                                                StringBuilder().append("").append(month.toInt())
                                            ) else if (day == 365L) ByteStringDecoder.decode(
                                                byteArrayOf(),
                                                2
                                            ) else
                                                o00OOOO0.ooO0OO0O(byteArrayOf(), 50)

                                            in 1..11 -> TextHelper.appendDecoded(
                                                byteArrayOf(),
                                                146,
                                                StringBuilder().append("").append(month.toInt())
                                            )

                                            else -> ByteStringDecoder.decode(
                                                byteArrayOf(),
                                                220
                                            )
                                        }
                                    }
                            )
                }
            )
        }

        // 设置应用占用空间
        holder.appSize.setText(
            if (TextUtils.isEmpty(apps.elementAt(position).path)) "" else run {
                // The shown size is read from the file at path, not from fileSize. File.length
                // returns 0 for a missing file, so such a row shows a zero size.
                Formatter.formatShortFileSize(
                    AppContextHolder.getAppContext(),
                    java.io.File(apps.elementAt(position).path).length()
                )
            }.toString()
        )
        // The log line uses android.icu.text.SimpleDateFormat, which exists only from API 24, so
        // it is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.log(
                o00OOOO0.ooO0OO0O(byteArrayOf(), 103),
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    111
                ) + apps.elementAt(position).mimeType + ByteStringDecoder.decode(
                    byteArrayOf(),
                    221
                ) +
                        o00OOOO0.ooO0OO0O(
                            byteArrayOf(),
                            199
                        ) + apps.elementAt(position).name + o00OOOO0.ooO0OO0O(
                    byteArrayOf(),
                    152
                ) +
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            13
                        ) + lastUseTime + ByteStringDecoder.decode(
                    byteArrayOf(),
                    227
                ) +
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            110
                        ) + (if (lastUseTime != null) android.icu.text.SimpleDateFormat(
                    o00OOOO0.ooO0OO0O(byteArrayOf(), 195)
                ).format(lastUseTime) else null)
            )
        }

        // 移除之前的监听器
        holder.selectBox.setOnCheckedChangeListener(null)
        // The old listener was removed first, so setting the box for a recycled holder does not
        // fire a listener bound to the holder's previous position. A name missing from pathFlags
        // shows as unchecked.
        holder.selectBox.setChecked(viewModel.pathFlags.get(apps.elementAt(position).name) == true)
        // The listener is given this adapter and the current position.
        holder.selectBox.setOnCheckedChangeListener(MenuSwitchListener(this, position))

        holder.rootView.setOnClickListener(MenuClickListener(this, position))
    }

    /**
     * Ids equal positions, so they change whenever the set's order or contents change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // An empty set yields 0 rows.
        return (if (!apps.isEmpty()) apps.size else 0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AppViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = layoutInflater.inflate(
            R.layout.cleanup_item_app_manager, parent, false
        )
        return AppViewHolder(view)
    }

    /**
     * Each checked item gets its own intent: a fixed action plus a URI made by adding the item
     * name to a fixed prefix. So three checked items start three activities.
     */
    fun openAppDetails() {
        var count = 0
        apps.forEach {
            if (viewModel.pathFlags.get(it.name) == true) {
                val packageName = it.name
                val intent = Intent()
                intent.setAction(o00OOOO0.ooO0OO0O(byteArrayOf(), 250))
                val uri: Uri = Uri.parse(
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        218
                    ) + packageName
                )
                intent.setData(uri)
                // If nothing can handle the intent, startActivity throws
                // ActivityNotFoundException, and any items after this one are not opened.
                ContextCompat.startActivity(activity, intent, null)
                count++
            }
        }
        // All rows are rebound whether or not anything was opened.
        notifyDataSetChanged()
        if (count > 0) {
            // The loading flag is raised only when at least one activity was started; with nothing
            // checked, a toast is shown instead.
            viewModel.loading.value = true
        }
        if (count == 0) {

            Toast.makeText(activity, ByteStringDecoder.decode(byteArrayOf(), 158), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Zero-size items are removed from the caller's own set through its iterator, so the set
     * passed in is changed too.
     */
    fun updateApps(newApps: MutableSet<FileItem>) {
        val iterator = newApps.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        // For example, sizes 0, 200 and 300 leave two items and a totalSize of 500. pathFlags is
        // not updated here, so new names read as unchecked until they are set.
        totalSize = BigDecimal(0)
        newApps.forEach {
            totalSize = totalSize.add(BigDecimal(it.fileSize))
        }
        apps = newApps
        notifyDataSetChanged()
    }

    /**
     * Starts from zero, then adds fileSize for each item whose flag is true. Checked items of 1024
     * and 2048 bytes give 3072.
     */
    fun refreshTotalSize() {
        viewModel.totalSize.value = (BigDecimal(0))
        apps.forEach {
            if (viewModel.pathFlags.get(it.name) == true) viewModel.totalSize.value =
                viewModel.totalSize.value?.add(BigDecimal(it.fileSize))
        }
        // The sum is turned into a short size string and combined with fixed text pieces to give
        // the text stored in currentPath.
        viewModel.currentPath.value =
            viewModel.totalSize.value?.let {
                TextHelper.decodeWithSuffix(
                    byteArrayOf(),
                    52,
                    StringBuilder()
                        .append(ByteStringDecoder.decode(byteArrayOf(), 43))
                        .append(Formatter.formatShortFileSize(AppContextHolder.getAppContext(), it.toLong()))
                )
            }
    }
}
