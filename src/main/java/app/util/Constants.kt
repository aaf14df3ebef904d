/*
 * Declares the Constants singleton, which holds no members or state.
 */
package app.util

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder

object Constants
