/*
 * Builds a header bar that inflates its layout with data binding. It reads a background drawable
 * and an integer theme from XML attributes, and uses the theme to show or hide the back button and
 * the wallet view. Clicks on both views go to listener objects constructed with this toolbar.
 * Callers can set a ToolbarListener and push a balance through to the wallet.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding
import app.common.lib.ui.widgets.header.ToolbarBackClickListener
import app.common.lib.ui.widgets.header.ToolbarRightClickListener

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Falls back to a white ColorDrawable when the attribute is absent.
     */
    private var toolbarBackground: Drawable
    var theme: Int
    lateinit var binding: ToolbarBinding
    var listener: ToolbarListener? = null

    init {
        // Inflation must come first, since every later step in this block reads views through
        // binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.libcommon_view_toolbar,
            this,
            true
        )
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        toolbarBackground = obtainStyledAttributes.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        theme = obtainStyledAttributes.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Theme 0 hides the wallet, theme 2 hides the back button
        binding.walletView.visibility = if (theme != 0) VISIBLE else GONE
        // So theme 1, or any value other than 0 and 2, shows both views.
        binding.backButton.visibility =  if (theme == 2) GONE else VISIBLE
        binding.container.background = toolbarBackground
        obtainStyledAttributes.recycle()
        binding.backButton.setOnClickListener(ToolbarBackClickListener(this))
        binding.walletView.setOnClickListener(ToolbarRightClickListener(this))

    }

    val walletView: CommonUserWalletView get() = binding.walletView

    fun setToolbarListener(listener: ToolbarListener) {
        this.listener = listener
    }

    interface ToolbarListener {
        fun onBackClick()
        fun onRightClick()
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance)
    }
}
