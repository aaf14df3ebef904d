package app.model.data

/**
 * Marks an activity after whose first resume the app starts preloading ads (app.ad.impl.AdLifecycleTracker).
 */
interface Marker
