package app.ads

/** The page whose app tasks `app.activity.recents` hides from or shows in the recent-apps list (it asks it for a system service). */
typealias AdHost = android.content.Context
