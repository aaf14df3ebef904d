/*
 * Declares an abstract FeedView base class that adds no members of its own.
 */
package app.ad.response

abstract class AbstractFeedView : FeedView
