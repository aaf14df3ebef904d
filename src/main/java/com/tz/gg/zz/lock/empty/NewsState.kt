package com.tz.gg.zz.lock.empty

/** What became of the lock page's news: none yet, shown, or failed (then the lock page shows the empty clock page). */
enum class NewsState { EMPTY, SUCCESS, ERROR }
