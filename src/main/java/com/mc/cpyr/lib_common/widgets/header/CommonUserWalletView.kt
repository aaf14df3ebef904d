/*
 * Shows a wallet balance inside a rounded rectangle whose fill color comes from an XML attribute,
 * and animates the displayed amount when a new balance is set. The binding is inflated in its
 * property initializer, so it exists before the init block sets the background.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.debug.support.DeviceInfo
import app.ui.widget.model.Metrics
import com.ktx.drawable.shape.context.cxt
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import app.common.lib.ui.widgets.header.WalletBalanceUpdater

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    var walletColor: String
    val binding: UserWalletBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.libcommon_view_user_wallet,
        this,
        true
    )

    init {
        // The whole view is hidden when DeviceInfo.isStarted() returns true.
        visibility = if (DeviceInfo.isStarted()) GONE else VISIBLE
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = obtainStyledAttributes.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 25)
        // width holds the shape, height the fill color, scale the corner radius
        binding.container.background = with(Metrics()) {
            width = GradientDrawable.RECTANGLE
            // An empty color skips parsing. Otherwise surrounding spaces are trimmed, so " #FF0000
            // " parses, and any string Color.parseColor rejects falls back to transparent.
            height = if (walletColor.isEmpty()) Color.TRANSPARENT else try {
                Color.parseColor(walletColor.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                Color.TRANSPARENT
            }
            // The radius is 16 dp in pixels, for example 32 px at density 2.
            scale = cxt().resources.displayMetrics.density * 16F
            val drawable = GradientDrawable()
            drawable.setColor(height)
            if (scale != 0F) drawable.cornerRadius = scale
            drawable.shape = width
            drawable
        }
        obtainStyledAttributes.recycle()
    }

    fun setUserGold(gold: Float) {
        // Starts from the number currently shown, or 0 if the text does not parse. For example,
        // text "12.5" and gold 20 animate from 12.5 to 20 over one second, with each frame handed
        // to WalletBalanceUpdater.
        ValueAnimator.ofFloat(binding.goldText.text.toString().toFloatOrNull() ?: 0F, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@CommonUserWalletView))
            start()
        }
    }
}
