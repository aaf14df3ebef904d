/*
 * Holds one mutable channel type string; equality and hashing follow that string.
 */
package app.data.model

data class ChannelType(var type: String)
