/*
 * Binds each AppSizeInfo into a document row in a RecyclerView list. The row shows the item's
 * name, an icon chosen from the type key in versionName, and a formatted size. Its check box is
 * drawn selected when the shared ItemSelector's selected live data contains the item. On every
 * bind, the row's select area and the whole row get new click listeners built around the current
 * holder and item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base2.BaseBindingAdapter
import app.cleanup.core.R
import app.cleanup.core.databinding.ItemViewBinding
import app.model.data.AppSizeInfo
import app.storage.util.FileOps
import app.selection.ItemSelector
import app.util.file.FileUtils

class CleanupDocumentAdapter(var callback:(key: String) -> Unit) : BaseBindingAdapter<AppSizeInfo> () {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return DocumentViewHolder(
            inflater.inflate( R.layout.cleanup_item_child_document, parent, false)
        )
    }

    inner class DocumentViewHolder(view: View) : BindingViewHolder<Any?, ItemViewBinding>(view) {
        /**
         * Lets code that holds only this view holder reach the enclosing adapter.
         */
        val adapter: CleanupDocumentAdapter get() = this@CleanupDocumentAdapter

        override fun bindData(value: Any?) {
            // A value of any other type throws ClassCastException here.
            value as AppSizeInfo

            mBinding.nameText.text = value.appName

            val selector = ItemSelector.instance
            // A null selection counts as empty, so nothing is shown selected. Membership uses
            // AppSizeInfo equality.
            if(selector.selectedLiveData.value.orEmpty().contains(value)){
                mBinding.checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            }else{
                mBinding.checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // Listeners are replaced on every bind because recycled holders must act on the item
            // now shown, not an earlier one.
            mBinding.selectArea.setOnClickListener(SelectionClickListener(this@DocumentViewHolder, value ))

            itemView.setOnClickListener(TagClickListener(this@DocumentViewHolder, value))

            // Icon follows the file type; no icon is set when the type key is missing.
            value.versionName?.let {
                // The first matching check wins, so a key that matches several types gets the
                // earliest icon.
                if(FileOps.isDocument(it)){
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                }else if(FileOps.isPresentation(it)){
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                }else if(FileOps.isSpreadsheet(it)){
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                }else if(FileOps.isPdf(it)){
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                }else if(FileOps.isText(it)){
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                }else{
                    mBinding.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }

            }

            // The number and its unit are joined with no space between them.
            mBinding.sizeText.text =
                "${FileUtils.formatNumber(value.cacheSize)}${FileUtils.sizeUnit(value.cacheSize)}"


        }
    }
}
