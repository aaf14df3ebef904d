/*
 * Shows a welcome dialog that cannot be cancelled, is sized to 80% of the screen height, and lists
 * permission entries under two link texts held by a view model. createBinding inflates the binding
 * and wires the agree and disagree buttons; onActivityCreated then uses that binding to attach the
 * view model, set the texts and fill the list, so it depends on createBinding having run first.
 * Agreeing reports -1, stores the current time twice, tells the router and dismisses; disagreeing
 * reports -2 and dismisses.
 */
package app.text.span

import android.content.Context

import app.text.span.base.SpanTextHelper
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.math.roundToInt

import app.base.core.adapter.BaseBindingAdapter
import app.base.core.adapter.BaseBindingViewHolder
import app.base.core.util.ScreenUtils
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.repo.kv.LongPreferences
import app.base.dialog.BaseBindingDialog
import support.strings.StringDecoder
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.DeviceInfo
import app.launch.service.IntentRouter
import app.text.R
import app.storage.MmkvStore
import app.text.databinding.PermissionItemBinding
import app.text.databinding.WelcomeDialogBinding
import cipher.strings.StringCipher

class WelcomeDialog : BaseBindingDialog() {
    lateinit var binding: WelcomeDialogBinding
    /**
     * The view model is scoped to the activity's store, so the hosting activity and any other
     * fragment using that store share this instance. Lazy creation defers requireActivity until
     * first use, which must come after attachment or it throws.
     */
    private val viewModel: ClickableTextFormatter by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(ClickableTextFormatter::class.java)
    }

    override fun getDialogHeight(): Int {
        // Example: a 2000-pixel screen height gives 1600.0, rounded to 1600.
        return (ScreenUtils.getScreenHeight() * 0.8f).roundToInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot dismiss the dialog, so the two buttons are the only
        // ways out.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 56))
        binding.setViewModel(viewModel)
        viewModel.firstLinkText.setValue(StringDecoder.decode(byteArrayOf(), 142) + DeviceInfo.getCachedKey())
        // getText keeps any styling in the resource as a CharSequence, which buildLinkedText then
        // turns into the linked second text.
        val formattedText = viewModel.buildLinkedText(baseAppComponent.application().getText(R.string.open_welcome_continue_hint2))
        viewModel.secondLinkText.setValue(formattedText)
        // Without LinkMovementMethod, clickable spans in the hint text would not react to taps.
        binding.continueHintText.movementMethod = LinkMovementMethod.getInstance()
        // One display entry per permission type; unknown types get an empty entry
        val permConfigs = mutableListOf<TextSpanInfo>()
        val permTypes = arrayOf<String>()
        permTypes.forEach {
            val context = baseAppComponent.application()
            // Each type string is compared against the decoded keys in order, and the first equal
            // branch picks the icon, name and description.
            val config = when (it) {
                StringCipher.decode(byteArrayOf(), 46) -> TextSpanInfo(R.drawable.open__icon_sheb, context.getString(R.string.open_perm_name_shebei), context.getString(
                    R.string.open_perm_desc_shebei), it)
                StringCipher.decode(byteArrayOf(), 6) -> TextSpanInfo(R.drawable.open__icon_cunchu, context.getString(R.string.open_perm_name_cunchu), context.getString(
                    R.string.open_perm_desc_cunchu), it)
                StringDecoder.decode(byteArrayOf(), 96) -> TextSpanInfo(R.drawable.open__icon_map, context.getString(R.string.open_perm_name_weizhi), context.getString(
                    R.string.open_perm_desc_weizhi), it)
                else -> TextSpanInfo(0, "", "", it)
            }
            permConfigs += config
        }
        binding.permissionList.layoutManager = LinearLayoutManager(requireContext())
        // toMutableList gives the adapter its own list rather than the one built above.
        binding.permissionList.adapter = PermissionAdapter(requireContext(), permConfigs.toMutableList())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeDialogBinding.inflate(inflater, container, false)
        binding.agreeButton.setOnClickListener {
            AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 129))
            notifyResult(-1)
            // One timestamp is read and written to both stores so they hold the same value.
            val currentTime = System.currentTimeMillis()
            MmkvStore.instance.writeFirstLong(currentTime)
            LongPreferences.putLong(StringCipher.decode(byteArrayOf(), 139), currentTime)
            IntentRouter.onPrivacyAgreed()
            // dismissAllowingStateLoss avoids the exception plain dismiss throws when state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.disagreeButton.setOnClickListener {
            AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 27))
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    class PermissionAdapter(context: Context, permissions: List<TextSpanInfo>?) : BaseBindingAdapter<PermissionViewHolder, TextSpanInfo>(context, permissions) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PermissionViewHolder(PermissionItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // When getItem returns null, binding is skipped and the row keeps whatever it showed
            // before.
            getItem(position)?.let { permission -> holder.bind(permission) }
        }
    }

    class PermissionViewHolder(binding: PermissionItemBinding) : BaseBindingViewHolder(binding) {
        override fun bindData(data: Any?, position: Int) {
            // Data that is not a TextSpanInfo makes this cast throw ClassCastException.
            bind(data as TextSpanInfo)
        }

        /**
         * executePendingBindings applies the new item at once, so a recycled row does not briefly
         * show the old one.
         */
        fun bind(data: TextSpanInfo) {
            (binding as PermissionItemBinding).setItem(data)
            (binding as PermissionItemBinding).executePendingBindings()
        }
    }

    companion object
}
