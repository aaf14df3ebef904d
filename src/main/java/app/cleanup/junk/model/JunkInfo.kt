package app.cleanup.junk.model

/** What the WeChat/QQ clean list holds about its scan; the list keeps no fields of it yet. */
class JunkInfo
