/*
 * Groups an animation with its key and optional show, play and loop sizes.
 */
package app.data.model

data class Config(
    val key: String,
    val animation: String,
    val showSize: Size?,
    val playSize: Size?,
    val loopSize: Size?
)
