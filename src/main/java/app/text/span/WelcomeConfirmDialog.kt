/*
 * A non-cancelable confirmation dialog whose content text is given clickable links by an
 * activity-scoped view model. createBinding inflates the layout, stores it in binding and wires
 * both buttons before onActivityCreated reads binding. Confirm stores one timestamp in two stores,
 * routes onward and dismisses; close only reports a negative result and dismisses.
 */
package app.text.span

import android.content.DialogInterface

import app.text.span.base.SpanTextHelper
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.AdEventReporter
import cipher.strings.StringCipher
import app.debug.support.AppLifecycleDispatcher
import app.launch.service.IntentRouter
import app.repo.kv.LongPreferences
import app.storage.MmkvStore
import support.strings.StringDecoder
import app.ui.BatteryPreBinding
import app.lifecycle.tracker.OpenHeaderLayoutRes
import app.ui.base.BaseDialogFragment
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {
    lateinit var binding: BatteryPreBinding
    val viewModel by lazy {
        // Scoping to the activity shares one instance with other fragments of that activity.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ClickableTextFormatter::class.java)
    }

    /**
     * Takes 80% of the screen width, rounded; e.g. 1080 px gives 864.
     */
    override fun dialogWidth(): Int = AdEventReporter.screenWidth().let { (0.8f * it).roundToInt() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvContent.text = viewModel.buildLinkedText(binding.tvContent.text)
        // Without LinkMovementMethod, taps on the link spans would not fire.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 104))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss, so only the two buttons close it.
        isCancelable = false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {
        val binding1 = DataBindingUtil.inflate<BatteryPreBinding>(inflater,
            OpenHeaderLayoutRes.open__layout_welcome1_confirm, container, false).let { binding = it; it }
        binding1.btnConfirm.setOnClickListener {
            AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 73))
            setResult(DialogInterface.BUTTON_POSITIVE)
            val now = System.currentTimeMillis()
            // Reusing one captured time keeps both stores equal.
            MmkvStore.instance.writeSecondLong(now)
            LongPreferences.SharedPrefsHelper.putLong(StringDecoder.decode(byteArrayOf(), 139), now)
            IntentRouter.dispatch()
            // Allowing state loss avoids an exception if the host state was already saved.
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 88))
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
    }


}
