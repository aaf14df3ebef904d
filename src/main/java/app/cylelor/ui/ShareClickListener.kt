/*
 * Click handler that shares the one selected item through a system chooser. It reads the shared
 * selection from ItemSelector and ignores an empty selection. A selection of several items only
 * shows a message. A single item is shared either by its iconUri or, when that is null, by a URI
 * built from its file path. Both share paths first report the fragment's page index.
 */
package app.cylelor.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.base.core.di.component.holder.AppComponentHolder
import app.storage3.ReportHelper
import app.selection.ItemSelector
import app.model.data.AppSizeInfo
import app.ui.message.MessageHelper
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.io.File

class ShareClickListener(val fragment: CleanDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null selection value is treated as empty, so the click does nothing.
        val items = ItemSelector.instance.selectedLiveData.value.orEmpty()
        if (items.isEmpty()) {
            return
        }

        // Only a single item can be shared at a time
        if (items.size > 1) {
            MessageHelper.show(StringDecoder.decode(byteArrayOf(), 65))
            return
        }

        // The cast assumes selected items are AppSizeInfo; anything else throws
        // ClassCastException.
        val appSizeInfo: AppSizeInfo = items[0] as AppSizeInfo
        if (appSizeInfo.iconUri != null) {
            ReportHelper.reportType(fragment.mModel.pageIndex)
            val requireActivity: Context = fragment.requireActivity()
            val intent: Intent = Intent(ResourceLookup.lookup(byteArrayOf(), 19))
            intent.putExtra(ResourceLookup.lookup(byteArrayOf(), 209), appSizeInfo.iconUri)
            intent.setType(StringDecoder.decode(byteArrayOf(), 15))
            requireActivity.startActivity(
                Intent.createChooser(
                    intent,
                    StringDecoder.decode(byteArrayOf(), 102)
                )
            )
        } else {
            ReportHelper.reportType(fragment.mModel.pageIndex)
            val requireActivity: Context = fragment.requireActivity()
            val file: File = File(appSizeInfo.path)
            // A missing file ends the click silently, after the page index was already reported.
            if (file.exists()) {
                val intent: Intent = Intent(ResourceLookup.lookup(byteArrayOf(), 78))
                val key: String = ResourceLookup.lookup(byteArrayOf(), 111)
                val value: Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    value = FileProvider.getUriForFile(
                        AppComponentHolder.baseAppComponent.getContext(),
                        ResourceLookup.lookup(byteArrayOf(), 78),
                        file
                    )
                } else {
                    value = Uri.fromFile(file)
                }

                intent.putExtra(key, value)
                intent.setType(StringDecoder.decode(byteArrayOf(), 93))
                requireActivity.startActivity(
                    Intent.createChooser(
                        intent,
                        StringDecoder.decode(byteArrayOf(), 210)
                    )
                )
            }
        }
    }
}
