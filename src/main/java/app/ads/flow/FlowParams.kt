package app.ads.flow

/** The log prefix of the ad flow: its tag. */
internal val AdFlowViewModel.Companion.logPrefix: String get() = AdFlowViewModel.TAG

/** The flow's report parameters with [label] (the ad record's label) added. */
internal fun AdFlowViewModel.buildParams(label: String): Map<String, String> = getParamsMap(label)
