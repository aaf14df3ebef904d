package com.tz.gg.zz.ul.style.plaque

import androidx.fragment.app.Fragment
import app.model.data.Consumer

/** The plaque (interstitial) ad page of a popup flow; [countdownConsumer] hears its close countdown. */
class AdPFragment : Fragment() {
    var countdownConsumer: Consumer<Int>? = null
}
