/*
 * Declares a suspending status check plus synchronous calls that take a page, query and threshold
 * and return a nullable entry or string list.
 */
package app.search.source

import app.search.model.SearchEntry

interface ResultsSource {

    suspend fun fetchStatus(query: String, source: String): Boolean

    fun buildQuery(
        page: Int,
        query: String,
        source: String,
        threshold: Float,
    ): SearchEntry?

    fun filterResults(
        page: Int,
        query: String,
        pageSize: Int,
        threshold: Float,
    ): List<String>?

    fun selectedEntry(): SearchEntry?
}
