/*
 * Holds a key, its value type and a label; only key is exposed as a plain Java field.
 */
package app.ad.response

import app.base.core.model.ValueType

class ConfigEntry(key: String, valueType: ValueType, label: String) {
    @JvmField val key: String = key
    val valueType: ValueType = valueType
    val label: String = label
}
