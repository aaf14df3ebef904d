package app.ad.response

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.template.AdTemplateItem
import com.drakeet.multitype.ItemViewBinder

/**
 * The news feed's ad rows ([AdTemplateItem]) for the page [owner]: each row is an empty container for its ad
 * (the ad SDKs report "no ad", so it stays empty).
 */
class LandingSpeedBinding(val owner: Fragment) : ItemViewBinder<AdTemplateItem, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdTemplateItem) {}
}
