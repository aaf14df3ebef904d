/*
 * Holds a hotword's query text, which defaults to an empty string.
 */
package app.search

class HotwordItem(var query: String = "")
