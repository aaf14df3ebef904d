package app.base.ui.lottie

/** A Lottie animation to load: the asset's name and the cache key ("" for none). */
class LottieRequest(val source: String, val cacheKey: String)
