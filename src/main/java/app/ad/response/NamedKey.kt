/*
 * Pairs a Key with a string name as two plain fields.
 */
package app.ad.response

import app.common.base.util.key.model.Key

class NamedKey(
    @JvmField val name: String,
    @JvmField val key: Key
)
