package app.ads.fragment.provider

import ad.config.AdItem
import androidx.fragment.app.Fragment

/** The ad page of one session ad ([item]) that [AdFragmentProvider] picks. */
class AdFragment : Fragment() {
    var item: AdItem? = null
}
