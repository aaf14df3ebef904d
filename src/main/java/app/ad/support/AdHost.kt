package app.ad.support

/**
 * Marks an activity on which an ad may be shown when the app comes back from the background
 * (see app.battery.ActivityTracker).
 */
interface AdHost
