/*
 * Declares read queries over cached search entries: list queries take a field value and a limit
 * and return strings, while find queries pair a field value with a source and return one nullable
 * entry.
 */
package app.cache.dao

import app.search.model.SearchEntry

interface CacheDao {

    fun latest(): SearchEntry?

    fun listBySource(source: String, limit: Int): List<String>

    fun listByAuthor(author: String, limit: Int): List<String>

    fun listByUrl(url: String, limit: Int): List<String>

    fun listByCategory(category: String, limit: Int): List<String>

    fun findByKeys(key: String, source: String): SearchEntry?

    fun findByTitle(title: String, source: String): SearchEntry?

    fun findByUrl(url: String, source: String): SearchEntry?

    fun findByAuthor(author: String, source: String): SearchEntry?
}
