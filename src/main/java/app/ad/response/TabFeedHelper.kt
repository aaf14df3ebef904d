/*
 * Declares an empty TabFeedHelper class with no members.
 */
package app.ad.response

class TabFeedHelper
