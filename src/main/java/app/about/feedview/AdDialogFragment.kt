/*
 * Shows a full-screen, undimmed dialog that hosts an ad for one ad space and reports the outcome
 * to a callback. Its settings travel as an AdDialogArgs inside the fragment's Bundle, while the
 * callback is a plain field set by the companion's create methods. createBinding inflates the
 * layout and sets the loading view, then onViewCreated checks the ad space and either asks
 * AdLoader to render into binding.adContainer or gives up and dismisses. onDismiss sends an ERROR
 * record and clears the callback, so it fires at most once per instance.
 */
package app.about.feedview

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import support.strings.StringDecoder

import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

import app.open.ui.R
import app.open.ui.databinding.OpenDialogAdBinding

import app.base.common.ui.dialog.BaseAdDialogFragment
import app.base.common.ui.dialog.widget.ThemedDialog

import app.crash.report.LogHelper
import app.model.data.Consumer
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import ad.loader2.AdLoader
import ui.host.ViewGroupHost

class AdDialogFragment : BaseAdDialogFragment() {

    data class AdDialogArgs(
        val adSpaceId: String,
        val isPreload: Boolean,
        val isCancelable: Boolean,
        val showLoading: Boolean
    ) : java.io.Serializable {
        /**
         * These three are body properties, so the data class's equals, hashCode and copy ignore
         * them, though serialization still keeps them.
         */
        var subtitle: String? = null
        var message: String? = null
        var showCloseButton: Boolean = false
    }

    lateinit var binding: OpenDialogAdBinding
    // kept in the arguments, so a dialog that the system makes again still has them
    var adDialogArgs: AdDialogArgs
        get() = requireArguments().getSerializable(ARGS_KEY) as AdDialogArgs
        set(value) {
            // Setting this replaces the whole arguments Bundle, so anything stored there earlier
            // is lost.
            arguments = Bundle().apply { putSerializable(ARGS_KEY, value) }
        }
    /**
     * Unlike the arguments, this field is not kept in the Bundle, so a fragment the system makes
     * again starts with null and reports nothing.
     */
    var resultCallback: Consumer<AdRecord<AdRequest>>? = null

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedDialog(context, theme).also { dialog ->
            dialog.window?.apply {
                // A dim amount of 0 leaves the content behind the dialog undarkened.
                setDimAmount(0f)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reports AdStatus.ERROR for the ad space, and only the message changes
        // with showCloseButton.
        resultCallback?.accept(
            AdRecord(
                AdRequest(adDialogArgs.adSpaceId), AdStatus.ERROR,
                if (adDialogArgs.showCloseButton) ByteStringDecoder.decode(byteArrayOf(), 36)
                else ByteStringDecoder.decode(byteArrayOf(), 70)
            )
        )
        // Clearing the callback keeps a later dismissal of the same instance from reporting again.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // These flags hide both the status and navigation bars, lay out the content beneath
            // them, and let swiped-in bars hide again by themselves.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The attributes are assigned back because changing the copy alone does not update
                // the window.
                attributes = layoutParams
            }
        }
        var success = true
        var adSpaceId = adDialogArgs.adSpaceId
        val isPreload = adDialogArgs.isPreload
        val tag = ByteStringDecoder.decode(byteArrayOf(), 36)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 104, builder, adSpaceId)
        LogHelper.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 233)).append(isPreload).toString())
        // An empty ad space always fails. When isPreload is false, the ad must already be loaded.
        // For example, with isPreload false and hasAd false, checkAd is called, success becomes
        // false, and the dialog closes.
        if (adSpaceId.isEmpty()) {
            LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 49), StringDecoder.decode(byteArrayOf(), 22))
            success = false
        } else if (!isPreload) {
            if (!AdLoader.getInstance().hasAd(adSpaceId)) {
                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 102))
                AdLoader.getInstance().checkAd(adSpaceId)
                success = false
            }
        }
        if (success) {
            AdLoader.getInstance().requestAd(adSpaceId, ViewGroupHost(binding.adContainer),
                this, FeedInfoConsumer<Any>(this), FeedStateConsumer<Any>(this)
            )
        } else {
            // Passing through dismissAllowingStateLoss lets this run after the state is saved, and
            // the dismissal still reaches onDismiss and its ERROR callback.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = run {
        // onViewCreated reads binding.adContainer, so this must set binding first, or the lateinit
        // access throws.
        binding = OpenDialogAdBinding.inflate(layoutInflater, container, false)
        if (adDialogArgs.showLoading) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        binding
    }

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

    // Gravity.TOP | Gravity.CENTER_HORIZONTAL
    override fun getDialogGravity(): Int = 49

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes on only the status, dropping the request and the message.
     */
    private class AdResultConsumer(private val callback: Consumer<AdStatus>) : Consumer<AdRecord<AdRequest>> {
        override fun accept(adRecord: AdRecord<AdRequest>) {
            callback.accept(adRecord.status)
        }
    }

    companion object AdDialogFactory {
        private const val ARGS_KEY = "adDialogArgs"

        /**
         * The short form fixes isCancelable to false and sets showLoading to isPreload. For
         * example, create("x", callback = c) shows the loading view, while isPreload = false hides
         * it.
         */
        fun create(adSpaceId: String, isPreload: Boolean = true, callback: Consumer<AdStatus>): AdDialogFragment =
            create(AdDialogArgs(adSpaceId, isPreload, false, isPreload), AdResultConsumer(callback))

        fun create(args: AdDialogArgs, resultCallback: Consumer<AdRecord<AdRequest>>): AdDialogFragment =
            AdDialogFragment().also {
                it.adDialogArgs = args
                it.resultCallback = resultCallback
            }
    }

}
