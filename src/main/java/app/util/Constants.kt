package app.util

object Constants

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
