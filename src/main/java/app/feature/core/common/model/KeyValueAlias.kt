package app.feature.core.common.model

/** KeyValue.kt's class is named Outer in the tree; the detail rows import it as KeyValue. */
typealias KeyValue = Outer
