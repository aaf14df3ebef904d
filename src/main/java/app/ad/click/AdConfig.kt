package app.ad.click

/** CpuAdDataSource's name for the binder of a Baidu feed item's views (NativeAdBinder). */
typealias AdConfig = NativeAdBinder
