package app.sdk.ad.loader.core.container

import android.view.ViewGroup
import ui.host.ViewGroupHost
import ui.host.api.Host

/** This view group as the host an ad is shown in. */
fun ViewGroup.create(): Host = ViewGroupHost(this)
