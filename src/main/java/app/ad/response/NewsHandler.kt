package app.ad.response

/** The type BaseNewsHandler implements; no file in the build calls a member of it. */
interface NewsHandler
