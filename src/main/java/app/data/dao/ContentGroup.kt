/*
 * Holds a title, a subtitle and an optional list of steps.
 */
package app.data.dao

import support.strings.StringDecoder

data class ContentGroup(

    val title: String,
    val subtitle: String,
    val items: List<Step>?,
)
