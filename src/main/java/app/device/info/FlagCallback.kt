/*
 * Single-method callback that takes a boolean flag and can be written as a lambda.
 */
package app.device.info

fun interface FlagCallback { fun onFlag(flag: Boolean) }
