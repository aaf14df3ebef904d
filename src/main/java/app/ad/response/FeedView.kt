package app.ad.response

/** The type AbstractFeedView implements; no file calls a member of it. */
interface FeedView
