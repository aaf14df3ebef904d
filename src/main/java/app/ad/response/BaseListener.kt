/*
 * Abstract type that adds only the ListEntry supertype and declares no members.
 */
package app.ad.response

abstract class BaseListener : ListEntry
