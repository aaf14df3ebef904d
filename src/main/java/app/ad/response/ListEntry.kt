package app.ad.response

/** The type BaseListener and CleanViewModel implement; no file in the build calls a member of it. */
interface ListEntry
