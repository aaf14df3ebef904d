package ads.nativead.template.variant

import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer
import ads.nativead.widget.ConfigHolder
import ads.nativead.widget.binding.CardBtnImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding

class CardBtnImageHolder : BaseRenderer() {

    private lateinit var binding: CardBtnImageBinding

    override fun getContainer(): ViewGroup = binding.container

    override fun getTitleView(): TextView = binding.title

    override fun getBodyView(): TextView = binding.body

    override fun getImageView(): ImageView = binding.image

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = ViewDataBinding.inflateInternal(inflater, ConfigHolder.ad__tmpl_card_btn_image, parent, false, null) as CardBtnImageBinding
        return binding.root
    }
}
