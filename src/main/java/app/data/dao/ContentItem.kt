/*
 * Describes one entry by its text, category, creation time, optional icon, size in bytes and
 * package name.
 */
package app.data.dao

import android.graphics.drawable.Drawable

import support.strings.StringDecoder

data class ContentItem(
    val title: String,
    val subtitle: String,
    val category: String,
    val createdAt: Long,
    val icon: Drawable?,
    val sizeBytes: Long,
    val packageName: String,
)
